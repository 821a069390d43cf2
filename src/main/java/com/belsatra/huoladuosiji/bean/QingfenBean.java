/*
 * Read-only Gson model of the last clearing choice. An absent type reads as 0, 不清分, and the value
 * stays a string whose meaning depends on the type.
 */
package com.belsatra.huoladuosiji.bean;

/**
 * 上一次派车的清分方式：0 不清分 1 按比例清分 3 按每吨单价清分
 */
public class QingfenBean {
    private int lastClearingType;
    private String lastClearingValue;

    public int getLastClearingType() {
        return lastClearingType;
    }

    public String getLastClearingValue() {
        return lastClearingValue;
    }
}
