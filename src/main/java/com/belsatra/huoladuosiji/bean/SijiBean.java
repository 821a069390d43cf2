package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 司机行：指定司机列表（phone）和车队邀请/申请记录（driverPhone、manageState）共用
 */
public class SijiBean {
    @SerializedName("id")
    public String id;
    @SerializedName("driverId")
    public String driverId;
    @SerializedName("driverName")
    public String driverName;
    @SerializedName("phone")
    public String phone;
    @SerializedName("driverPhone")
    public String driverPhone;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("vehicleLicenseNumber")
    public String vehicleLicenseNumber;
    //0未处理 1同意 2拒绝 3已忽略
    @SerializedName("manageState")
    public int manageState;
}
