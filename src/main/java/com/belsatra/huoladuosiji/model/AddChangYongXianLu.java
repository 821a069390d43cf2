package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of tmsCommonLine/add. Only code and message are read.
 */
public class AddChangYongXianLu {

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
