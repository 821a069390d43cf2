package com.belsatra.huoladuosiji.model;

import com.belsatra.huoladuosiji.other.http.ResponseBean;

/**
 * Reply of queryOrderHallParams. Only code and message are read.
 */
public class ShaiXuan extends ResponseBean<Object> {
}
