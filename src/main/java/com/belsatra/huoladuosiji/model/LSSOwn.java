package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of sys/user/queryDriverInfo. Only code and message are read.
 */
public class LSSOwn {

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
