/*
 * Maps a JSON envelope whose result holds three int counters filled by Gson. A missing counter
 * reads as 0, and a missing result key leaves result null.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

public class UnReadBean {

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

        /**
         * Each counter is an int, so a JSON value with a fraction or outside the int range makes
         * Gson fail the whole parse.
         */
        @SerializedName("systemNoticeNumber")
        public int systemNoticeNumber;
        @SerializedName("transportNoticeNumber")
        public int transportNoticeNumber;
        @SerializedName("financeNoticeNumber")
        public int financeNoticeNumber;
    }
}
