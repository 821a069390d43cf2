/*
 * Maps a JSON envelope whose result holds String fields only and has no paging data. Gson fills
 * the public fields directly, and a missing result key leaves result null.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

public class XingShiZheng {

    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("message")
    public String message;

    public static class ResultBean {

        @SerializedName("verifyId")
        public String verifyId;
        @SerializedName("owner")
        public String owner;
        @SerializedName("address")
        public String address;
        @SerializedName("carType")
        public String carType;
        /**
         * Dates are kept as raw Strings with no parsing, so their format is whatever the server
         * sends.
         */
        @SerializedName("issueDate")
        public String issueDate;
        @SerializedName("mainEngineNo")
        public String mainEngineNo;
        @SerializedName("mainPlateNum")
        public String mainPlateNum;
        @SerializedName("mainRegisterDate")
        public String mainRegisterDate;
        @SerializedName("mainUserCharacter")
        public String mainUserCharacter;
        @SerializedName("mainVin")
        public String mainVin;
    }
}
