/*
 * Maps a JSON response envelope whose result is one page of account entries, each mapped into
 * RecordsBean. Gson writes the public fields directly and there are no accessors. A missing result
 * or records key leaves that field null, and missing numbers default to 0. Several fields are
 * typed Object, so their runtime type follows the JSON value and must be checked before use.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XiaoFeiJiLu {

    /**
     * code and success are stored independently, and this class does not reconcile them.
     */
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
         * List<?> elements come out as maps, Doubles or Strings under Gson's defaults.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * accountBalance and transactionAmount are doubles. Decimal amounts such as 0.1 are
             * stored inexactly, so round before comparing or summing.
             */
            @SerializedName("accountBalance")
            public double accountBalance;
            @SerializedName("accountId")
            public String accountId;
            @SerializedName("accountName")
            public String accountName;
            @SerializedName("accountNumber")
            public String accountNumber;
            /**
             * accountType, payType, reasonsForChange, revenueAndExpenditureTypes and
             * serialNumberType are raw int codes. No mapping from code to meaning exists in this
             * class.
             */
            @SerializedName("accountType")
            public int accountType;
            /**
             * Object, whereas reasonsForChangeName and serialNumberTypeName are String. Check its
             * runtime type before treating it as text.
             */
            @SerializedName("accountTypeName")
            public Object accountTypeName;
            @SerializedName("consumptionTime")
            public String consumptionTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("driverInformation")
            public String driverInformation;
            /**
             * Object, so a JSON number here arrives as a Double under Gson's defaults rather than
             * as a typed amount.
             */
            @SerializedName("freightGross")
            public Object freightGross;
            @SerializedName("id")
            public String id;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("lineTitle")
            public String lineTitle;
            @SerializedName("payType")
            public int payType;
            @SerializedName("reasonsForChange")
            public int reasonsForChange;
            @SerializedName("reasonsForChangeName")
            public String reasonsForChangeName;
            @SerializedName("remark")
            public Object remark;
            @SerializedName("revenueAndExpenditureTypes")
            public int revenueAndExpenditureTypes;
            @SerializedName("serialNumber")
            public String serialNumber;
            @SerializedName("serialNumberType")
            public int serialNumberType;
            @SerializedName("serialNumberTypeName")
            public String serialNumberTypeName;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            /**
             * tradeStatus, updateBy, updateTime, waybillId and waybillNumber are Object, so each
             * holds whatever JSON value is sent, including null.
             */
            @SerializedName("tradeStatus")
            public Object tradeStatus;
            @SerializedName("transactionAmount")
            public double transactionAmount;
            @SerializedName("transactionTime")
            public String transactionTime;
            @SerializedName("updateBy")
            public Object updateBy;
            @SerializedName("updateTime")
            public Object updateTime;
            @SerializedName("waybillId")
            public Object waybillId;
            @SerializedName("waybillNumber")
            public Object waybillNumber;
        }
    }
}
