package com.belsatra.huoladuosiji.model;

import com.belsatra.huoladuosiji.other.http.ResponseBean;

/**
 * Reply of verifyCode and feedBack. Only code and message are read.
 */
public class LSSRes extends ResponseBean<Object> {
}
