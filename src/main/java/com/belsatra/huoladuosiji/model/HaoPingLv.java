package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

/**
 * 好评率. Only code and message are read.
 */
public class HaoPingLv {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
}
