/*
 * Maps a JSON envelope whose result describes one entry with its address, coordinates, and lists
 * of GunsBean, TagsBean and picture strings. The outer class and every nested class implement
 * Serializable, so the whole parsed graph can pass through Java serialization. No serialVersionUID
 * is declared, so the JVM computes one from each class's shape, and adding or changing fields
 * breaks reading of bytes written before the change. Gson fills the public fields directly and
 * leaves absent keys null or 0.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YouZhanXiangQing implements Serializable {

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

    public static class ResultBean implements Serializable {

        @SerializedName("address")
        public String address;
        @SerializedName("busineseType")
        public String busineseType;
        /**
         * city, district and province are int codes, each paired with a String name field. Both
         * come from the JSON and are not cross-checked.
         */
        @SerializedName("city")
        public int city;
        @SerializedName("cityName")
        public String cityName;
        /**
         * distance, lat and lng are Strings, so they must be parsed, for example with
         * Double.parseDouble, before any arithmetic. A non-numeric value fails only at that point.
         */
        @SerializedName("distance")
        public String distance;
        @SerializedName("district")
        public int district;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("lat")
        public String lat;
        @SerializedName("lng")
        public String lng;
        @SerializedName("opentime")
        public String opentime;
        @SerializedName("ossCate")
        public String ossCate;
        @SerializedName("province")
        public int province;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("rebateType")
        public String rebateType;
        /**
         * An int, so a JSON id with a fraction or beyond the int range fails the parse.
         */
        @SerializedName("stationId")
        public int stationId;
        @SerializedName("stationName")
        public String stationName;
        @SerializedName("status")
        public String status;
        @SerializedName("tagType")
        public String tagType;
        @SerializedName("tel")
        public String tel;
        @SerializedName("guns")
        public List<GunsBean> guns;
        /**
         * pictures and sellType stay null when their keys are absent, so check them before
         * iterating.
         */
        @SerializedName("pictures")
        public List<String> pictures;
        @SerializedName("sellType")
        public List<String> sellType;
        @SerializedName("tags")
        public List<TagsBean> tags;

        /**
         * basePrice and listedPrice are doubles parsed from JSON, so decimal prices are stored
         * inexactly.
         */
        public static class GunsBean implements Serializable {

            @SerializedName("basePrice")
            public double basePrice;
            @SerializedName("gunId")
            public int gunId;
            @SerializedName("gunName")
            public String gunName;
            @SerializedName("listedPrice")
            public double listedPrice;
            @SerializedName("skuCode")
            public String skuCode;
            @SerializedName("skuName")
            public String skuName;
        }

        /**
         * These Java names differ from the snake_case JSON keys, and only the annotations link
         * them. Dropping an annotation leaves that field null.
         */
        public static class TagsBean implements Serializable {

            @SerializedName("tag_remark")
            public String tagRemark;
            /**
             * tagSearch and tagTtId are Object, so their runtime type follows the JSON value.
             */
            @SerializedName("tag_search")
            public Object tagSearch;
            @SerializedName("tag_status")
            public String tagStatus;
            @SerializedName("tag_title")
            public String tagTitle;
            @SerializedName("tag_tt_id")
            public Object tagTtId;
        }
    }
}
