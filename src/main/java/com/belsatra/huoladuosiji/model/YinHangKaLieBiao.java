/*
 * Maps a JSON envelope whose result is one page of records, each parsed into RecordsBean. Gson
 * sets the public fields by reflection and there are no accessors. A missing result or records key
 * leaves that field null, and a missing int reads as 0.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YinHangKaLieBiao {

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
         * Declared List<?>, so its elements keep Gson's default runtime types.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            @SerializedName("accountOwnerName")
            public String accountOwnerName;
            @SerializedName("bankCardNumber")
            public String bankCardNumber;
            @SerializedName("bankCardUserId")
            public String bankCardUserId;
            @SerializedName("bankCardUserName")
            public String bankCardUserName;
            @SerializedName("bankCardUserPhone")
            public String bankCardUserPhone;
            @SerializedName("bankId")
            public String bankId;
            @SerializedName("bankName")
            public String bankName;
            @SerializedName("bindingPhone")
            public String bindingPhone;
            /**
             * companyName, shipperName, shipperPhone, updateBy and updateTime are Object, while
             * the neighbouring name and phone fields are String. Check their runtime type before
             * use.
             */
            @SerializedName("companyName")
            public Object companyName;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("id")
            public String id;
            /**
             * A raw int per record. Nothing here enforces that exactly one record in a page has it
             * set, so none or several may.
             */
            @SerializedName("isDefault")
            public int isDefault;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("motorcadeName")
            public String motorcadeName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("shipperName")
            public Object shipperName;
            @SerializedName("shipperPhone")
            public Object shipperPhone;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("updateBy")
            public Object updateBy;
            @SerializedName("updateTime")
            public Object updateTime;
        }
    }
}
