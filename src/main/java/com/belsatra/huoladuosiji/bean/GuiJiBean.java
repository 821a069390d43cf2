/*
 * Read-only Gson model of one track point. Latitude and longitude are doubles that read as 0.0
 * when their keys are absent; the plate and the creation time stay strings as sent.
 */
package com.belsatra.huoladuosiji.bean;

/**
 * 轨迹点
 */
public class GuiJiBean {
    private double latitude;
    private double longitude;
    private String vehicleLicenseNumber;
    private String createTime;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getVehicleLicenseNumber() {
        return vehicleLicenseNumber;
    }

    public String getCreateTime() {
        return createTime;
    }
}
