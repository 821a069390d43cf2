package com.belsatra.huoladuosiji.model;

import com.belsatra.huoladuosiji.other.http.ResponseBean;

/**
 * Reply of sys/user/queryDriverInfo. Only code and message are read.
 */
public class LSSOwn extends ResponseBean<Object> {
}
