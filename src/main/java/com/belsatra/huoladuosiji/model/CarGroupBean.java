/*
 * Read-only Gson model of one vehicle group: its id and name, mapped by explicit JSON keys and
 * null when absent.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

/**
 * 车辆分组：tmsVehicleGroup/queryList 的一行
 */
public class CarGroupBean {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
