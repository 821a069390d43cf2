/*
 * Gson model of one bank, with id, name and number mapped by explicit JSON keys. Id and name have
 * setters; the number can only come from JSON and stays null when its key is absent.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 开户银行 (sysBank/queryList).
 */
public class BankClassBean {
    @SerializedName("id")
    private String id;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("bankNo")
    private String bankNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }
}
