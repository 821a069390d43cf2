package com.belsatra.huoladuosiji.bean;

/**
 * Reply of selectReceiptAddress. No field is read.
 */
public class ZhiHuiDan {
}
