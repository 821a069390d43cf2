/*
 * Gson target for a paged JSON reply: an outer envelope with status fields and a result object
 * whose records list holds one entry per item, with names, pack details and audit columns. Each
 * field is bound to its JSON key by @SerializedName, so renaming a Java field is harmless, but
 * changing an annotation value breaks the binding.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 绑定货物类型
 */
public class BDHuoWuLeiXing {

    /**
     * Code, message and success arrive as separate keys, and nothing here ties one to another. A
     * key missing from the JSON leaves 0, null or false.
     */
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
     * Paging values are stored exactly as sent. Nothing checks that records holds size entries or
     * that current lies within pages.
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
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("packName")
            public String packName;
            @SerializedName("createTime")
            public String createTime;
            /**
             * Typed Object, so Gson fills it with whatever JSON shape arrives, such as a String
             * for text, or leaves it null.
             */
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
            @SerializedName("type")
            public int type;
            @SerializedName("isProhibit")
            public int isProhibit;
            @SerializedName("createByName")
            public String createByName;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("goodsRate")
            public String goodsRate;
            @SerializedName("packNo")
            public String packNo;
        }
    }
}
