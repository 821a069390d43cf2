package com.belsatra.huoladuosiji.model;

import com.belsatra.huoladuosiji.other.http.ResponseBean;

/**
 * Reply of tmsCommonLine/add. Only code and message are read.
 */
public class AddChangYongXianLu extends ResponseBean<Object> {
}
