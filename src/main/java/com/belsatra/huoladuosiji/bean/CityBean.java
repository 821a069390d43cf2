/*
 * Read-only Gson model with no setters or constructor, so every field comes only from JSON and
 * stays null where its key is absent. A caller must read the getter pair that matches the row's
 * level, because the other levels' pairs come back null.
 */
package com.belsatra.huoladuosiji.bean;

/**
 * 省、市、县一行 (sys/combo/list, getCityList, getCountyList)，每级只填本级的 code 与 name。
 * 选过的县存在 Hawk 的 "history" 里。
 */
public class CityBean {

    private String id;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;

    public String getId() {
        return id;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCountyName() {
        return countyName;
    }
}
