package com.belsatra.huoladuosiji.model;

/**
 * Reply of tmsOrder/queryMyList. No field is read.
 */
public class HuoYunZhongXin {
}
