package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 评价 list reply. Only the number of records is read.
 */
public class PingJia {

    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        @SerializedName("records")
        public List<?> records;
    }
}
