package com.belsatra.huoladuosiji.bean;

import com.belsatra.huoladuosiji.model.GongYong;

/**
 * Dictionary reply for the cancel reasons. Only code and message are read.
 */
public class CancleOrderMessge extends GongYong {
}
