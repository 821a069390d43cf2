/*
 * Adds phone and plate fields to the inherited CheDuiBean row; both are mapped by explicit JSON
 * keys and stay null when absent.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 司机行：指定司机列表（phone）和车队邀请/申请记录（driverPhone、manageState）共用
 */
public class SijiBean extends CheDuiBean {
    @SerializedName("phone")
    public String phone;
    @SerializedName("vehicleLicenseNumber")
    public String vehicleLicenseNumber;
}
