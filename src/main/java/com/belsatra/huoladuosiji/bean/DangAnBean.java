/*
 * Maps one waybill's contract record onto public fields that Gson fills by their SerializedName
 * keys: goods, price and payment terms, loading and unloading places and times, the parties and
 * vehicle involved, and an electronic agreement link. Every field except unitPrice and the two int
 * codes keeps the raw JSON string.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

public class DangAnBean {
    @SerializedName("id")
    public String id;
    @SerializedName("waybillId")
    public String waybillId;
    @SerializedName("waybillNumber")
    public String waybillNumber;
    @SerializedName("vatTax")
    public String vatTax;
    @SerializedName("payType")
    public String payType;
    @SerializedName("goodsTypeId")
    public String goodsTypeId;
    @SerializedName("goodsTypeName")
    public String goodsTypeName;
    /**
     * This is a double, so an absent price reads 0.0, whereas vatTax, earnestMoney and
     * latestPayment are strings that stay null when absent.
     */
    @SerializedName("unitPrice")
    public double unitPrice;
    @SerializedName("loadingAddress")
    public String loadingAddress;
    @SerializedName("unloadAddress")
    public String unloadAddress;
    @SerializedName("chargeUnit")
    public String chargeUnit;
    /**
     * Times here stay as raw strings, so parse them before comparing.
     */
    @SerializedName("settlementTime")
    public String settlementTime;
    @SerializedName("loadingPlaceName")
    public String loadingPlaceName;
    @SerializedName("unloadPlaceName")
    public String unloadPlaceName;
    @SerializedName("contractNo")
    public String contractNo;
    @SerializedName("latestPayment")
    public String latestPayment;
    @SerializedName("earnestMoney")
    public String earnestMoney;
    @SerializedName("otherConventions")
    public String otherConventions;
    @SerializedName("operatorId")
    public String operatorId;
    @SerializedName("operatorName")
    public String operatorName;
    @SerializedName("operatorInfo")
    public String operatorInfo;
    @SerializedName("shipperAvatar")
    public String shipperAvatar;
    @SerializedName("driverAvatar")
    public String driverAvatar;
    @SerializedName("shipperName")
    public String shipperName;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("actualCarrier")
    public String actualCarrier;
    @SerializedName("licensePlateNumber")
    public String licensePlateNumber;
    @SerializedName("carTypeName")
    public String carTypeName;
    @SerializedName("businessContacts")
    public String businessContacts;
    @SerializedName("loadingTime")
    public String loadingTime;
    @SerializedName("unloadingTime")
    public String unloadingTime;
    @SerializedName("address")
    public String address;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("sysOrgCode")
    public String sysOrgCode;
    /**
     * Like electronicAgreementType, this reads 0 when its key is absent.
     */
    @SerializedName("isDelete")
    public int isDelete;

    /**
     * An int code whose values this class does not define; electronicAgreementUrl is set from its
     * own key whatever this code holds.
     */
    @SerializedName("electronicAgreementType")
    public int electronicAgreementType;
    @SerializedName("electronicAgreementUrl")
    public String electronicAgreementUrl;
}
