/*
 * Carries one weighbridge net weight, a time and a vehicle name as raw JSON strings.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

public class DiBangBean {
    @SerializedName("suttle")
    public String suttle;//地磅净重

    @SerializedName("WeightAfterTime")
    public String weightAfterTime;
    @SerializedName("carname")
    public String carname;
}
