/*
 * Gson model of one waybill detail reply: the transport note, the cargo order, fee statuses and
 * the allowed operations, each mapped by an explicit JSON key to a public field. Amounts, rates,
 * coordinates and ids stay strings as sent. Statuses and choice codes are ints, which read as 0
 * when a key is absent and so take the meaning the comments give to 0.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 运单详情：运输单、货源单、费用状态和服务器允许的操作
 */
public class OrderBean {

    /**
     * The entries have no fields, so only the list's length survives parsing; the list is null
     * when the key is absent.
     */
    @SerializedName("feeStatus")
    public List<FeeStatusBean> feeStatus;
    @SerializedName("tmsTransportNoteDetailVO")
    public TmsTransportNoteDetailVOBean tmsTransportNoteDetailVO;
    @SerializedName("tmsOrderDetailVO")
    public TmsOrderDetailVOBean tmsOrderDetailVO;
    /**
     * Null when the reply has no operations key, so it must be checked before it is iterated.
     */
    @SerializedName("operations")
    public List<OperationBean> operations;

    /**
     * 费用状态，界面不读取
     */
    public static class FeeStatusBean {
    }

    /**
     * 运输单
     */
    public static class TmsTransportNoteDetailVOBean {
        @SerializedName("id")
        public String id;
        @SerializedName("transportationNumber")
        public String transportationNumber;
        /**
         * Numeric status; waybillStatusName carries the matching text as sent by the server.
         */
        @SerializedName("waybillStatus")
        public int waybillStatus;
        @SerializedName("waybillStatusName")
        public String waybillStatusName;
        /**
         * isLoading, isUnload and isUpReceipt are int flags that read as 0 when absent.
         */
        @SerializedName("isLoading")
        public int isLoading;
        @SerializedName("isUnload")
        public int isUnload;
        @SerializedName("isUpReceipt")
        public int isUpReceipt;
        //是否是纸质单
        @SerializedName("isPaper")
        public int isPaper;
        //0 未付款
        @SerializedName("isFreight")
        public int isFreight;
        //2 双方已签订协议
        @SerializedName("protocolState")
        public int protocolState;
        //2 按装车吨位，其他按装车次数
        @SerializedName("radioValue")
        public int radioValue;
        /**
         * Sent alongside radioValue. An absent radioValue reads as 0, which is not 2, so it counts
         * as 按装车次数.
         */
        @SerializedName("radioValueName")
        public String radioValueName;
        //0 不清分 1 按比例清分 3 按每吨单价清分
        @SerializedName("clearingType")
        public int clearingType;
        /**
         * Read according to clearingType: the ratio for 1, the price per ton for 3. An absent
         * clearingType reads as 0, 不清分, and this value then has no use.
         */
        @SerializedName("clearingValue")
        public String clearingValue;
        //元/吨
        @SerializedName("oilCardOnline")
        public String oilCardOnline;
        //元/车
        @SerializedName("earnestMoney")
        public String earnestMoney;
        //允差率
        @SerializedName("oilCardPlatform")
        public String oilCardPlatform;
        //货损
        @SerializedName("lossAmount")
        public String lossAmount;
        //其他费用
        @SerializedName("specialExpenses")
        public String specialExpenses;
        //货值
        @SerializedName("surrenderValue")
        public String surrenderValue;
        //总运费
        @SerializedName("freightGross")
        public String freightGross;
        //运费
        @SerializedName("freightAmount")
        public String freightAmount;
        //服务费
        @SerializedName("serviceCharge")
        public String serviceCharge;
        @SerializedName("paperReceiptTime")
        public String paperReceiptTime;
        @SerializedName("driverElectronicAgreementUrl")
        public String driverElectronicAgreementUrl;
        @SerializedName("insuranceUrl")
        public String insuranceUrl;
        @SerializedName("transportationDriverId")
        public String transportationDriverId;
        @SerializedName("transportationDriver")
        public String transportationDriver;
        @SerializedName("transportationPhone")
        public String transportationPhone;
        @SerializedName("transportationPlate")
        public String transportationPlate;
        @SerializedName("transportationAvatar")
        public String transportationAvatar;
        /**
         * Loading and unloading numbers are strings, so any arithmetic on them has to parse them
         * first.
         */
        @SerializedName("loadingNumber")
        public String loadingNumber;
        @SerializedName("loadingTime")
        public String loadingTime;
        /**
         * Whether this image or unloadImage may change depends on freightHope: 2 allows only the
         * loading image, 1 only the unloading image, and 0, also the value when the key is absent,
         * allows both.
         */
        @SerializedName("loadingImage")
        public String loadingImage;
        @SerializedName("unloadNumber")
        public String unloadNumber;
        @SerializedName("unloadTime")
        public String unloadTime;
        @SerializedName("unloadImage")
        public String unloadImage;
        @SerializedName("receiptImage")
        public String receiptImage;
        //0、2 可修改装货图片，0、1 可修改卸货图片
        @SerializedName("freightHope")
        public int freightHope;
    }

    /**
     * 货源单
     */
    public static class TmsOrderDetailVOBean {
        @SerializedName("lineTitleLeft")
        public String lineTitleLeft;
        @SerializedName("lineTitleRight")
        public String lineTitleRight;
        @SerializedName("loadingName")
        public String loadingName;
        @SerializedName("loadingAddress")
        public String loadingAddress;
        @SerializedName("loadingAreaId")
        public String loadingAreaId;
        /**
         * Coordinates arrive as strings, as do the unload ones, and must be parsed before they are
         * used as numbers.
         */
        @SerializedName("loadingLongitude")
        public String loadingLongitude;
        @SerializedName("loadingLatitude")
        public String loadingLatitude;
        @SerializedName("loadingPhone")
        public String loadingPhone;
        //装货人
        @SerializedName("freighterName")
        public String freighterName;
        @SerializedName("unloadName")
        public String unloadName;
        @SerializedName("unloadAddress")
        public String unloadAddress;
        @SerializedName("unloadAreaId")
        public String unloadAreaId;
        @SerializedName("unloadLongitude")
        public String unloadLongitude;
        @SerializedName("unloadLatitude")
        public String unloadLatitude;
        @SerializedName("unloadPhone")
        public String unloadPhone;
        //卸货人
        @SerializedName("dischargerName")
        public String dischargerName;
        @SerializedName("goodsType")
        public String goodsType;
        @SerializedName("goodsName")
        public String goodsName;
        @SerializedName("carryNumber")
        public String carryNumber;
        @SerializedName("goodsUntis")
        public String goodsUntis;
        @SerializedName("carTypeName")
        public String carTypeName;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("serviceRequire")
        public String serviceRequire;
        //服务费率
        @SerializedName("serviceRate")
        public String serviceRate;
    }
}
