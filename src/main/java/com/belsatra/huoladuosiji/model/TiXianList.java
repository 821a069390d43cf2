/*
 * Maps a JSON response envelope of code, success, timestamp and message whose result is one page
 * of records, each record becoming a RecordsBean. Gson fills the public fields directly and there
 * are no accessors. Callers must null-check result and records, which stay null when their keys
 * are absent. Missing primitive fields default to 0 or false, which cannot be told apart from an
 * explicit 0 or false.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TiXianList {

    /**
     * code and success are stored separately, and nothing here ties one to the other.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    /**
     * Typed long, so values above 2147483647 still parse. Gson's int adapter rejects a number that
     * does not fit in an int.
     */
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("message")
    public String message;

    /**
     * current, pages, size and total are stored as sent. Nothing checks that records holds size
     * entries or that current is at most pages.
     */
    public static class ResultBean {

        @SerializedName("current")
        public int current;
        @SerializedName("pages")
        public int pages;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("size")
        public int size;
        @SerializedName("total")
        public int total;
        /**
         * Declared List<?>, so with Gson's defaults each element becomes a map, Double or String
         * according to its JSON value.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            @SerializedName("accountOwnerName")
            public String accountOwnerName;
            @SerializedName("applicantId")
            public String applicantId;
            @SerializedName("applicantLicenseNumber")
            public String applicantLicenseNumber;
            @SerializedName("applicantName")
            public String applicantName;
            @SerializedName("applicantPhone")
            public String applicantPhone;
            /**
             * Kept as a raw int code, and no meaning is attached to its values here.
             */
            @SerializedName("applicationStatus")
            public int applicationStatus;
            /**
             * Parsed as a binary double, so a value such as 0.1 is not exact. Round or format it
             * before display or arithmetic.
             */
            @SerializedName("applyAmount")
            public double applyAmount;
            @SerializedName("applyTime")
            public String applyTime;
            /**
             * Unlike applyTime and createTime, which are String, this field is Object.
             * transferTime and updateTime below are Object too, so their runtime types vary with
             * the JSON.
             */
            @SerializedName("arriveAccountTime")
            public Object arriveAccountTime;
            @SerializedName("bankCardId")
            public String bankCardId;
            @SerializedName("bankCardNumber")
            public String bankCardNumber;
            @SerializedName("bankName")
            public String bankName;
            @SerializedName("bindingPhone")
            public String bindingPhone;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("id")
            public String id;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("payBatchNumber")
            public String payBatchNumber;
            @SerializedName("remark")
            public String remark;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("transferById")
            public String transferById;
            @SerializedName("transferTime")
            public Object transferTime;
            @SerializedName("transferType")
            public int transferType;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateTime")
            public Object updateTime;
            @SerializedName("withdrawPeopleType")
            public int withdrawPeopleType;
        }
    }
}
