package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the waybill actions (load, unload, cancel, receipt, ...). Only code and message are read.
 */
public class Res {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
}
