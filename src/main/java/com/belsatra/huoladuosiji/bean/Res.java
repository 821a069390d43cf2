package com.belsatra.huoladuosiji.bean;

import com.belsatra.huoladuosiji.model.GongYong;

/**
 * Reply of the waybill actions (load, unload, cancel, receipt, ...). Only code and message are read.
 */
public class Res extends GongYong {
}
