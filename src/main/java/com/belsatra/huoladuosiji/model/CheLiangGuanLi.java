/*
 * Gson target for a paged JSON reply whose records link a driver to a fleet. Each record carries
 * the driver's name, licence number and phone, the fleet id and name, the fleet user's id, name
 * and phone, an invite or apply time, and an int manageState. Fields bind by their @SerializedName
 * keys and keep the Java default when a key is absent.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 车辆管理
 */
public class CheLiangGuanLi {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("result")
    public ResultBean result;

    /**
     * No paging field is derived here: size, current, pages and total are copied from the reply as
     * they are.
     */
    public static class ResultBean {
        @SerializedName("size")
        public int size;
        @SerializedName("current")
        public int current;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        @SerializedName("total")
        public int total;
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {
            @SerializedName("id")
            public String id;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("driverLicenseNumber")
            public String driverLicenseNumber;
            @SerializedName("driverPhone")
            public String driverPhone;
            @SerializedName("motorcadeUserPhone")
            public String motorcadeUserPhone;
            @SerializedName("vehicleTypeName")
            public String vehicleTypeName;
            @SerializedName("motorcadeId")
            public String motorcadeId;
            @SerializedName("motorcadeName")
            public String motorcadeName;
            /**
             * manageState, type and isDelete are raw ints whose codes are not interpreted here, so
             * an absent key and a genuine 0 look the same.
             */
            @SerializedName("manageState")
            public int manageState;
            @SerializedName("motorcadeUsername")
            public String motorcadeUsername;
            @SerializedName("motorcadeUserId")
            public String motorcadeUserId;
            @SerializedName("driverId")
            public String driverId;
            /**
             * Times stay as strings in whatever format the server sends; no date parsing happens
             * in this class.
             */
            @SerializedName("inviteApplyTime")
            public String inviteApplyTime;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("type")
            public int type;
            @SerializedName("isDelete")
            public int isDelete;
        }
    }
}
