package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

/**
 * The common reply of the write calls. Only code and message are read.
 */
public class GongYong {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
}
