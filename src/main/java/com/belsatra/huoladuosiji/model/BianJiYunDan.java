package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of tmsCommonLine/edit. Only code and message are read.
 */
public class BianJiYunDan {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
