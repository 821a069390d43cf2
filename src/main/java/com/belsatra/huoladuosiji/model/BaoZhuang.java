/*
 * Gson target for a paged JSON reply whose records carry goods names, pack name and number, type,
 * prohibit and delete flags, and a rate. Its field set matches BDHuoWuLeiXing key for key, but the
 * two are separate types, so one cannot be assigned to the other.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaoZhuang {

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
        /**
         * The element type is left open, so Gson builds each entry from its JSON shape, for
         * example a map for a JSON object.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            @SerializedName("id")
            public String id;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("packName")
            public String packName;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("updateTime")
            public Object updateTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("goodsType")
            public String goodsType;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            /**
             * Int fields take JSON integers. A fractional number such as 1.5 makes Gson fail the
             * whole parse, and an absent key leaves 0.
             */
            @SerializedName("type")
            public int type;
            @SerializedName("isProhibit")
            public int isProhibit;
            @SerializedName("createByName")
            public String createByName;
            @SerializedName("isDelete")
            public int isDelete;
            /**
             * Held as text, so any arithmetic on the rate needs the caller to parse it first.
             */
            @SerializedName("goodsRate")
            public String goodsRate;
            @SerializedName("packNo")
            public String packNo;
        }
    }
}
