/*
 * Keeps nine lists of SelectBean options, one per vehicle attribute, each starting as its own
 * empty ArrayList and reached through a getter and setter pair. Nothing here loads or checks the
 * lists. Callers fill them through the setters or by adding to the list a getter returns.
 */
package com.belsatra.huoladuosiji.bean;

import java.util.ArrayList;
import java.util.List;

public class CheLiangInfoBean {
    //准驾车型
    private List<SelectBean> zhunjiachexing = new ArrayList<>();
    // 车型
    private List<SelectBean> carTypes = new ArrayList<>();
    // 载重
    private List<SelectBean> zaizhong = new ArrayList<>();
    // 车长
    private List<SelectBean> carLength = new ArrayList<>();
    // 车牌号颜色
    private List<SelectBean> vehicleColor = new ArrayList<>();
    // 能源类型
    private List<SelectBean> nengyuanleixing = new ArrayList<>();
    // 轴数
    private List<SelectBean> axlenum = new ArrayList<>();
    // 体积
    private List<SelectBean> volume = new ArrayList<>();
    // 总质量
    private List<SelectBean> grossMass = new ArrayList<>();

    /**
     * Each getter returns an empty list, not null, when its key was absent (or no reply came), so
     * callers can iterate without a check.
     */
    public List<SelectBean> getZhunjiachexing() {
        // Returns the held list itself, not a copy, so adding to it or clearing it changes this
        // object; every getter below does the same.
        return zhunjiachexing;
    }

    public void setZhunjiachexing(List<SelectBean> zhunjiachexing) {
        // Stores the given reference as is, so passing null replaces the initial empty list and
        // the matching getter then returns null. Every setter below behaves this way, and a list
        // passed in stays shared with the caller.
        this.zhunjiachexing = zhunjiachexing;
    }

    public List<SelectBean> getCarTypes() {
        return carTypes;
    }

    public void setCarTypes(List<SelectBean> carTypes) {
        this.carTypes = carTypes;
    }

    public List<SelectBean> getZaizhong() {
        return zaizhong;
    }

    public void setZaizhong(List<SelectBean> zaizhong) {
        this.zaizhong = zaizhong;
    }

    public List<SelectBean> getCarLength() {
        return carLength;
    }

    public void setCarLength(List<SelectBean> carLength) {
        this.carLength = carLength;
    }

    public List<SelectBean> getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(List<SelectBean> vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public List<SelectBean> getNengyuanleixing() {
        return nengyuanleixing;
    }

    public void setNengyuanleixing(List<SelectBean> nengyuanleixing) {
        this.nengyuanleixing = nengyuanleixing;
    }

    public List<SelectBean> getAxlenum() {
        return axlenum;
    }

    public void setAxlenum(List<SelectBean> axlenum) {
        this.axlenum = axlenum;
    }

    public List<SelectBean> getVolume() {
        return volume;
    }

    public void setVolume(List<SelectBean> volume) {
        this.volume = volume;
    }

    public List<SelectBean> getGrossMass() {
        return grossMass;
    }

    public void setGrossMass(List<SelectBean> grossMass) {
        this.grossMass = grossMass;
    }
}
