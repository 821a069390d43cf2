/*
 * Maps a JSON envelope whose result is a set of int counters filled by Gson. A missing counter
 * reads as 0, and a missing result key leaves result null.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

public class YunDanNumBean {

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
         * Each counter is an int, so a fractional or out-of-range JSON number fails the parse.
         */
        @SerializedName("toBePaid")
        public int toBePaid;
        @SerializedName("isCheck")
        public int isCheck;
        @SerializedName("inTransit")
        public int inTransit;
        @SerializedName("toBeConfirmed")
        public int toBeConfirmed;
        @SerializedName("closed")
        public int closed;
        @SerializedName("cancelled")
        public int cancelled;
        @SerializedName("completed")
        public int completed;
        @SerializedName("toBeEvaluated")
        public int toBeEvaluated;
        @SerializedName("evaluated")
        public int evaluated;
        @SerializedName("orderToBeReceived")
        public int orderToBeReceived;
        /**
         * Stored as sent. Nothing here checks it against the sum of the other counters.
         */
        @SerializedName("total")
        public int total;
    }
}
