package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of queryTransportNoteDetailMapById. Only code and message are read.
 */
public class OrderInfo {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
}
