/*
 * Gson model with a single public name field, mapped from the JSON key name and null when that key
 * is absent.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 运单详情里服务器允许的一个操作（装货、卸货、查看装货、查看卸货、查看回单、指定司机、取消运单）
 */
public class OperationBean {
    @SerializedName("name")
    public String name;
}
