/*
 * Gson target for a paged JSON reply whose records are dictionary-style entries with id,
 * description, status, itemText, itemValue, dictId and a status label. Unlike the entry classes in
 * CheLiangInfo, these fields have concrete types: status is an int and the other values are
 * Strings.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 车型
 */

public class CheXing {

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
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public String description;
            @SerializedName("status")
            public int status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public String itemValue;
            @SerializedName("dictId")
            public String dictId;
            /**
             * The JSON key status_dictText differs from the field name, so only the annotation
             * binds it. Editing the annotation string breaks the binding, while renaming the field
             * does not.
             */
            @SerializedName("status_dictText")
            public String statusDictText;
        }
    }
}
