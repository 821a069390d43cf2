/*
 * Holds one waybill record as Gson fills it from JSON, with public fields read directly instead of
 * through getters. Each @SerializedName repeats the field name, which keeps the JSON key fixed
 * even if a Java field is renamed. Status flags and codes are ints and quantities and amounts are
 * doubles. Addresses, times, coordinates and image fields stay as raw strings. A key missing from
 * the JSON leaves its field at 0 or null, so a 0 cannot be told apart from an absent value.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

public class YunDanBean {

    /**
     * bankCardUserName：收款人
     * goodsName：货品信息
     * goodsUntis：货品件数
     */

    @SerializedName("carryNumber")
    public String carryNumber;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("id")
    public String id;
    /**
     * The is* flags are ints, so the JSON must send numbers. A JSON true or false cannot be read
     * into an int field and makes Gson fail the whole parse.
     */
    @SerializedName("isCapital")
    public int isCapital;
    @SerializedName("isConfirmReceipt")
    public int isConfirmReceipt;
    @SerializedName("isElectronicFrom")
    public int isElectronicFrom;
    @SerializedName("isEvaluateConsigner")
    public int isEvaluateConsigner;
    @SerializedName("isEvaluateDriver")
    public int isEvaluateDriver;
    @SerializedName("isFreight")
    public int isFreight;
    @SerializedName("isInsurance")
    public int isInsurance;
    @SerializedName("isInvoice")
    public int isInvoice;
    @SerializedName("isLoading")
    public int isLoading;
    @SerializedName("isOrder")
    public int isOrder;
    //是否是纸质单
    @SerializedName("isPaper")
    public int isPaper;
    @SerializedName("isPayAdvance")
    public int isPayAdvance;
    @SerializedName("isUnload")
    public int isUnload;
    @SerializedName("isUnnatural")
    public int isUnnatural;
    @SerializedName("isUpReceipt")
    public int isUpReceipt;
    @SerializedName("isUrge")
    public int isUrge;
    @SerializedName("isVerifyStatus")
    public int isVerifyStatus;
    @SerializedName("lineName")
    public String lineName;
    @SerializedName("lineTitleLeft")
    public String lineTitleLeft;
    @SerializedName("lineTitleRight")
    public String lineTitleRight;
    @SerializedName("loadingAddress")
    public String loadingAddress;
    @SerializedName("loadingAreaId")
    public String loadingAreaId;
    @SerializedName("loadingImage")
    public String loadingImage;
    /**
     * Coordinates arrive as strings and must be parsed, for example with Double.parseDouble,
     * before numeric use. A null value throws NullPointerException there and an empty one throws
     * NumberFormatException.
     */
    @SerializedName("loadingLatitude")
    public String loadingLatitude;
    @SerializedName("loadingLongitude")
    public String loadingLongitude;
    @SerializedName("loadingName")
    public String loadingName;
    @SerializedName("loadingNumber")
    public double loadingNumber;
    @SerializedName("loadingTime")
    public String loadingTime;
    @SerializedName("motorcadeName")
    public String motorcadeName;
    @SerializedName("radioValue")
    public int radioValue;
    @SerializedName("reconciliationStatus")
    public int reconciliationStatus;
    @SerializedName("shipperName")
    public String shipperName;
    @SerializedName("totalAmountPaid")
    public double totalAmountPaid;
    @SerializedName("totalFreightStatus")
    public double totalFreightStatus;
    @SerializedName("transportationDriver")
    public String transportationDriver;
    @SerializedName("transportationNumber")
    public String transportationNumber;
    @SerializedName("transportationPhone")
    public String transportationPhone;
    @SerializedName("transportationPlate")
    public String transportationPlate;
    @SerializedName("unloadAddress")
    public String unloadAddress;
    @SerializedName("unloadAreaId")
    public String unloadAreaId;
    @SerializedName("unloadImage")
    public String unloadImage;
    @SerializedName("unloadLatitude")
    public String unloadLatitude;
    @SerializedName("unloadLongitude")
    public String unloadLongitude;
    @SerializedName("unloadName")
    public String unloadName;
    @SerializedName("unloadNumber")
    public double unloadNumber;
    @SerializedName("unloadTime")
    public String unloadTime;
    @SerializedName("upstreamCustomersCompany")
    public String upstreamCustomersCompany;
    /**
     * waybillStatus is the numeric code and waybillStatusName its text form. Both come from the
     * server, and nothing here keeps them in step.
     */
    @SerializedName("waybillStatus")
    public int waybillStatus;
    @SerializedName("waybillStatusName")
    public String waybillStatusName;
    @SerializedName("weightMax")
    public String weightMax;
    @SerializedName("bankCardUserName")
    public String bankCardUserName;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("goodsUntis")
    public String goodsUntis;
    @SerializedName("transportationDriverId")
    public String transportationDriverId;
    //0、2 可修改装货图片，0、1 可修改卸货图片
    @SerializedName("freightHope")
    public int freightHope;
}
