/*
 * Read-only model of one cargo listing, filled by Gson from JSON keys equal to the field names, so
 * renaming a field breaks its mapping. Most values stay strings as sent; only the pricing mode and
 * the two prices are numeric. A missing mode therefore reads as 0 and selects per-unit pricing.
 */
package com.belsatra.huoladuosiji.bean;

/**
 * 货源大厅的一条货单 (ntocc/tmsOrder/queryMyList 的 records)。
 * transportationModeId 为 0 时按 unitPrice 元/goodsUntis 计价，否则按 carFreight 元/车。
 */
public class HuoDanBean {

    private String id;
    private String goodsNumber;
    private String createrAvatar;
    private String lineTitleLeft;
    private String lineTitleRight;
    private String loadingName;
    private String unloadName;
    private String goodsType;
    private String goodsName;
    private String weightMax;
    /**
     * The unit that unitPrice is quoted in. Gson maps it by this exact spelling, goodsUntis.
     */
    private String goodsUntis;
    private String carTypeName;
    private String shipperName;
    private String shipperPhone;
    private String companyName;
    private String transportCount;
    private String daysAgo;
    private String loadingDate;
    private String loadingTime;
    /**
     * Gson maps this field by its exact name, unloadingData, so the JSON key must use that
     * spelling rather than the loadingDate pattern.
     */
    private String unloadingData;
    private String unloadingTime;
    private String freightHope;
    private String remarks;
    private String serviceRequire;
    /**
     * Chooses which of the two prices applies. For example, 0 with unitPrice 120 and goodsUntis 吨
     * reads as 120 元/吨, while any other value, such as 1 with carFreight 800, reads as 800 元/车.
     */
    private int transportationModeId;
    /**
     * Used only when transportationModeId is 0; it reads as 0.0 when its key is absent.
     */
    private double unitPrice;
    /**
     * Used when transportationModeId is not 0. As with unitPrice, an absent key reads as 0.0, so a
     * zero price cannot be told apart from a missing one.
     */
    private double carFreight;
    private String upstreamCustomersName;
    private String transportationName;
    private String price;
    private String allowanceFactor;

    public String getId() {
        return id;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getCreaterAvatar() {
        return createrAvatar;
    }

    public String getLineTitleLeft() {
        return lineTitleLeft;
    }

    public String getLineTitleRight() {
        return lineTitleRight;
    }

    public String getLoadingName() {
        return loadingName;
    }

    public String getUnloadName() {
        return unloadName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getWeightMax() {
        return weightMax;
    }

    public String getGoodsUntis() {
        return goodsUntis;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTransportCount() {
        return transportCount;
    }

    public String getDaysAgo() {
        return daysAgo;
    }

    public String getLoadingDate() {
        return loadingDate;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getUnloadingData() {
        return unloadingData;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public String getFreightHope() {
        return freightHope;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getServiceRequire() {
        return serviceRequire;
    }

    public int getTransportationModeId() {
        return transportationModeId;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getCarFreight() {
        return carFreight;
    }

    public String getUpstreamCustomersName() {
        return upstreamCustomersName;
    }

    public String getTransportationName() {
        return transportationName;
    }

    public String getPrice() {
        return price;
    }

    public String getAllowanceFactor() {
        return allowanceFactor;
    }
}
