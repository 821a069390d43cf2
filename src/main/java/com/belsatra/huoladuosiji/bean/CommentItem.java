/*
 * Holds four lists of name and label pairs read by Gson from the keys performance,
 * serviceAttitude, cargoDiscription and others; an absent key leaves its list null.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentItem {
    @SerializedName("performance")
    public List<ItemBean> performance;
    @SerializedName("serviceAttitude")
    public List<ItemBean> serviceAttitude;
    @SerializedName("cargoDiscription")
    public List<ItemBean> cargoDiscription;
    @SerializedName("others")
    public List<ItemBean> others;

    public static class ItemBean {
        @SerializedName("name")
        public String name;
        @SerializedName("label")
        public String label;
    }
}
