package com.belsatra.huoladuosiji.model;

/**
 * Reply of the 好评率 call. No field is read.
 */
public class HaoPingLv {
}
