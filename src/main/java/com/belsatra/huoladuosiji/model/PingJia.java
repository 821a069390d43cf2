package com.belsatra.huoladuosiji.model;

/**
 * Reply of the 评价 lists. No field is read.
 */
public class PingJia {
}
