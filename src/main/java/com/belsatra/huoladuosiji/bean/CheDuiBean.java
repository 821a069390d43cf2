/*
 * Maps one record tying a driver to a motorcade and its captain, with ids, names, phones, avatar,
 * status codes and timestamps, onto public fields that Gson fills by their SerializedName keys.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

public class CheDuiBean {
    /**
     * driverId : 司机id
     * driverLicenseNumber : 驾驶证号
     * motorcadeId : 车队id
     * motorcadeUserId : 车队队长id
     * sysOrgCode : 租户code
     */

    @SerializedName("id")
    public String id;
    @SerializedName("driverId")
    public String driverId;
    @SerializedName("driverName")
    public String driverName;
    @SerializedName("driverLicenseNumber")
    public String driverLicenseNumber;
    /**
     * type, manageState and isDelete are ints, so a key missing from the JSON reads as 0 and can't
     * be told apart from a sent 0.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("motorcadeId")
    public String motorcadeId;
    @SerializedName("motorcadeName")
    public String motorcadeName;
    @SerializedName("motorcadeUserId")
    public String motorcadeUserId;
    @SerializedName("motorcadeUserPhone")
    public String motorcadeUserPhone;
    @SerializedName("driverPhone")
    public String driverPhone;
    @SerializedName("motorcadeUsername")
    public String motorcadeUsername;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("manageState")
    public int manageState;
    @SerializedName("createBy")
    public String createBy;
    /**
     * Times, including inviteApplyTime, stay as the raw strings from the JSON, and nothing here
     * parses them.
     */
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("isDelete")
    public int isDelete;
    @SerializedName("sysOrgCode")
    public String sysOrgCode;
    @SerializedName("inviteApplyTime")
    public String inviteApplyTime;
    @SerializedName("vehicleTypeName")
    public String vehicleTypeName;
}
