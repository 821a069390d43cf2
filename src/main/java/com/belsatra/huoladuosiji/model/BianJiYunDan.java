package com.belsatra.huoladuosiji.model;

import com.belsatra.huoladuosiji.other.http.ResponseBean;

/**
 * Reply of tmsCommonLine/edit. Only code and message are read.
 */
public class BianJiYunDan extends ResponseBean<Object> {
}
