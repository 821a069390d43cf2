/*
 * Plain holder for nine lists of SelectBean, with a getter and setter for each. Its field names
 * match the list keys of CheLiangInfo.ResultBean, but no code here copies or converts between the
 * two. Every list stays null until its setter is called.
 */
package com.belsatra.huoladuosiji.model;

import com.belsatra.huoladuosiji.bean.SelectBean;

import java.util.List;

/**
 * 车辆信息
 */

public class CheLiangInfoBean {

    private List<SelectBean> zhunjiachexing;
    private List<SelectBean> carTypes;
    private List<SelectBean> zaizhong;
    private List<SelectBean> carLength;
    private List<SelectBean> vehicleColor;
    private List<SelectBean> nengyuanleixing;
    private List<SelectBean> axlenum;
    private List<SelectBean> volume;
    private List<SelectBean> grossMass;

    public List<SelectBean> getZhunjiachexing() {
        return zhunjiachexing;
    }

    /**
     * Setters store the caller's list reference and getters return that same reference, so later
     * changes to the list made through either side show up in this holder.
     */
    public void setZhunjiachexing(List<SelectBean> zhunjiachexing) {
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
