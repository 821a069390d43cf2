/*
 * Maps one bank card record, with its holder, bank, linked phone and owning party, onto public
 * fields that Gson fills by their SerializedName keys.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

public class BankCardBean {
    @SerializedName("id")
    public String id;
    @SerializedName("bankCardUserId")
    public String bankCardUserId;
    @SerializedName("bankCardUserName")
    public String bankCardUserName;
    @SerializedName("bankCardUserPhone")
    public String bankCardUserPhone;
    @SerializedName("bankCardNumber")
    public String bankCardNumber;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("bankId")
    public String bankId;
    @SerializedName("accountOwnerName")
    public String accountOwnerName;
    @SerializedName("phone")
    public String phone;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createBy")
    public String createBy;
    /**
     * Declared as Object, like updateBy and the shipper and company fields, so Gson stores
     * whatever arrives: a String for text, a Double for any number, a map for an object, or null.
     */
    @SerializedName("updateTime")
    public Object updateTime;
    @SerializedName("updateBy")
    public Object updateBy;
    @SerializedName("driverName")
    public String driverName;
    @SerializedName("bindingPhone")
    public String bindingPhone;
    /**
     * A missing key reads as 0, the same as a sent 0.
     */
    @SerializedName("isDefault")
    public int isDefault;
    @SerializedName("motorcadeName")
    public String motorcadeName;
    @SerializedName("shipperName")
    public Object shipperName;
    @SerializedName("shipperPhone")
    public Object shipperPhone;
    @SerializedName("companyName")
    public Object companyName;
    @SerializedName("sysOrgCode")
    public String sysOrgCode;
    @SerializedName("isDelete")
    public int isDelete;
}
