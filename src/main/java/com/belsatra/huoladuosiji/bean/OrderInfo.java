package com.belsatra.huoladuosiji.bean;

import com.belsatra.huoladuosiji.model.GongYong;

/**
 * Reply of queryTransportNoteDetailMapById. Only code and message are read.
 */
public class OrderInfo extends GongYong {
}
