/*
 * Maps one evaluation tied to a waybill onto public fields that Gson fills by their SerializedName
 * keys: who rated whom, the chosen tag ids and names, a grade and remarks.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

public class CommentBean {
    @SerializedName("id")
    public String id;
    @SerializedName("otherTag")
    public String otherTag;
    @SerializedName("evaluateeId")
    public String evaluateeId;
    /**
     * Declared as Object, like the other appraiser, phone, update and assessment fields, so Gson
     * stores a String, a Double, a map or null according to the JSON type.
     */
    @SerializedName("evaluateeName")
    public Object evaluateeName;
    @SerializedName("evaluateeType")
    public Object evaluateeType;
    @SerializedName("evaluateePhone")
    public Object evaluateePhone;
    @SerializedName("waybillNumber")
    public String waybillNumber;
    @SerializedName("waybillId")
    public String waybillId;
    @SerializedName("createByName")
    public String createByName;
    @SerializedName("assessmentType")
    public int assessmentType;
    @SerializedName("sysOrgCode")
    public String sysOrgCode;
    @SerializedName("appraiserName")
    public Object appraiserName;
    @SerializedName("appraiserPhone")
    public Object appraiserPhone;
    @SerializedName("createPhone")
    public Object createPhone;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public Object updateTime;
    @SerializedName("updateBy")
    public Object updateBy;
    @SerializedName("appraiserId")
    public String appraiserId;
    /**
     * Kept as one raw string, and nothing here splits or parses it.
     */
    @SerializedName("assessmentTagIds")
    public String assessmentTagIds;
    @SerializedName("assessmentTagName")
    public String assessmentTagName;
    /**
     * A missing grade reads 0.
     */
    @SerializedName("grade")
    public int grade;
    @SerializedName("assessment")
    public Object assessment;
    @SerializedName("isDelete")
    public int isDelete;
}
