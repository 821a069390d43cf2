/*
 * Mutable holder of the trip data handed to the location SDK: a last time and an interval in
 * milliseconds, the driver name, the plate and the shipping note array. Every field has a plain
 * getter and setter with no checks, so a caller must fill all of them before the note is saved or
 * used.
 */
package com.belsatra.huoladuosiji.bean;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

/**
 * The current trip for the location SDK, kept in Hawk under "ShippingNote". Times are in
 * milliseconds.
 */
public class ShippingNote {
    private long lastTime;
    private long interval;
    private String driverName;
    private String vehicleLicenseNumber;
    /**
     * The setter stores the array reference and the getter returns it, so changes made to the
     * array show through this note.
     */
    private ShippingNoteInfo[] shippingNoteInfo;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicleLicenseNumber() {
        return vehicleLicenseNumber;
    }

    public void setVehicleLicenseNumber(String vehicleLicenseNumber) {
        this.vehicleLicenseNumber = vehicleLicenseNumber;
    }

    public ShippingNoteInfo[] getShippingNoteInfo() {
        return shippingNoteInfo;
    }

    public void setShippingNoteInfo(ShippingNoteInfo[] shippingNoteInfo) {
        this.shippingNoteInfo = shippingNoteInfo;
    }
}
