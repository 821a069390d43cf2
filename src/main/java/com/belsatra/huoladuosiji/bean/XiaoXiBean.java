/*
 * Maps one message record from JSON through Gson, each public field tied by @SerializedName to the
 * key it reads.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

public class XiaoXiBean {

    @SerializedName("id")
    public String id;
    @SerializedName("receiverId")
    public String receiverId;
    @SerializedName("messageTypeName")
    public String messageTypeName;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("createTime")
    public String createTime;
    /**
     * updateTime and alreadyReadTime are typed Object, so Gson fills them with whatever JSON value
     * arrives (string, number, map or null), and readers must check the type before casting.
     */
    @SerializedName("updateTime")
    public Object updateTime;
    /**
     * isItRead and isDelete stay 0 when the key is absent.
     */
    @SerializedName("isItRead")
    public int isItRead;
    @SerializedName("alreadyReadTime")
    public Object alreadyReadTime;
    @SerializedName("messagePushTime")
    public String messagePushTime;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("isDelete")
    public int isDelete;
    @SerializedName("noticeId")
    public String noticeId;
    @SerializedName("sysOrgCode")
    public String sysOrgCode;
    @SerializedName("noticeCreateTime")
    public String noticeCreateTime;
    @SerializedName("submitter")
    public String submitter;
}
