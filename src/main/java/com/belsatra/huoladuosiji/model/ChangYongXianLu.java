package com.belsatra.huoladuosiji.model;

/**
 * Reply of tmsCommonLineDriver/queryList. No field is read.
 */
public class ChangYongXianLu {
}
