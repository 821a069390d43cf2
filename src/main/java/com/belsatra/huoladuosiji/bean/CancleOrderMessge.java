package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Dictionary reply for the cancel reasons. Only code and message are read.
 */
public class CancleOrderMessge {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
}
