/*
 * Maps a JSON envelope whose result is one page of records, each parsed into RecordsBean by Gson
 * writing the public fields directly. Callers must null-check result and records, since absent
 * keys leave them null. No field is derived or checked.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XiaoXi {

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
         * Declared List<?>, so its elements take Gson's default types for each JSON value.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * Object rather than String like the other times, so its runtime type follows the JSON
             * value.
             */
            @SerializedName("alreadyReadTime")
            public Object alreadyReadTime;
            @SerializedName("content")
            public String content;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("id")
            public String id;
            @SerializedName("isDelete")
            public int isDelete;
            /**
             * Stored as an int, not a boolean. A JSON true or false under this key makes Gson's
             * int adapter fail the parse.
             */
            @SerializedName("isItRead")
            public int isItRead;
            @SerializedName("messagePushTime")
            public String messagePushTime;
            @SerializedName("messageTypeName")
            public String messageTypeName;
            @SerializedName("noticeCreateTime")
            public String noticeCreateTime;
            @SerializedName("noticeId")
            public String noticeId;
            @SerializedName("receiverId")
            public String receiverId;
            @SerializedName("submitter")
            public String submitter;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("title")
            public String title;
            @SerializedName("updateBy")
            public String updateBy;
            /**
             * Object, so it may be null, a String or another JSON value type.
             */
            @SerializedName("updateTime")
            public Object updateTime;
        }
    }
}
