/*
 * Holds one account balance snapshot that Gson fills from the JSON keys accSts, availBal, bal and
 * lastBal, kept private behind plain getters and setters.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A key missing from the reply leaves its field at the Java default, so the status reads 0 and
 * each amount reads 0.0.
 */
public class BalanceBean {
    // 账户情况
    @SerializedName("accSts")
    private int accSts;
    // 可用余额
    @SerializedName("availBal")
    private double availBal;
    // 余额
    @SerializedName("bal")
    private double bal;
    // 上次余额
    @SerializedName("lastBal")
    private double lastBal;

    public int getAccSts() {
        return accSts;
    }

    public void setAccSts(int accSts) {
        this.accSts = accSts;
    }

    public double getAvailBal() {
        return availBal;
    }

    public void setAvailBal(double availBal) {
        this.availBal = availBal;
    }

    public double getBal() {
        return bal;
    }

    public void setBal(double bal) {
        this.bal = bal;
    }

    public double getLastBal() {
        return lastBal;
    }

    public void setLastBal(double lastBal) {
        this.lastBal = lastBal;
    }
}
