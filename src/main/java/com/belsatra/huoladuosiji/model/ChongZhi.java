/*
 * Gson target for a JSON reply whose result is a single object rather than a page, holding an
 * order number, several text fields and an amount, each copied as sent.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

/**
 * 充值
 */

public class ChongZhi {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {

        @SerializedName("outTradeNo")
        public String outTradeNo;
        @SerializedName("body")
        public String body;
        @SerializedName("sign")
        public String sign;
        @SerializedName("bizContent")
        public String bizContent;
        /**
         * Parsed into a double, so a decimal amount such as 0.1 is held as the nearest binary
         * value and needs rounding for display or comparison.
         */
        @SerializedName("totalAmount")
        public double totalAmount;
        @SerializedName("timeoutExpress")
        public String timeoutExpress;
        @SerializedName("privateKey")
        public String privateKey;
    }
}
