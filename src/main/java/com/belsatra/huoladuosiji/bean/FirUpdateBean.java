package com.belsatra.huoladuosiji.bean;

/**
 * The fir.im "latest version" reply. No field of it is read.
 */
public class FirUpdateBean {
}
