/*
 * Converts a GCJ-02 point in one step: it computes the offset at the given point itself and
 * subtracts it, with no iteration to refine the result. WGSLon and WGSLat each call delta on their
 * own and keep one component, so converting a whole point runs both series twice. The two series
 * take longitude and latitude relative to a fixed origin. delta then scales their results into
 * degrees using the Krasovsky ellipsoid constants.
 */
package com.belsatra.huoladuosiji.utils;

/**
 * 火星坐标系(GCJ-02)转 WGS-84：WGS = GCJ - 偏移量(GCJ)，国外坐标不做偏移
 */
public class GCJ2WGSUtils {

    private static final double PI = Math.PI;
    //克拉索夫斯基椭球长半轴
    private static final double A = 6378245.0;
    //扁率
    private static final double EE = 0.00669342162296594323;

    public static double WGSLon(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return lng;
        }
        return lng - delta(lng, lat)[0];
    }

    public static double WGSLat(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return lat;
        }
        return lat - delta(lng, lat)[1];
    }

    /**
     * 返回 {经度偏移, 纬度偏移}
     */
    private static double[] delta(double lng, double lat) {
        // Both series work on the offset from 105 E, 35 N; for example, lng 116 and lat 40 give x
        // = 11 and y = 5.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius of curvature, A(1-EE)/(1-EE·sin²φ)^1.5, and multiplies by
        // 180/PI to turn the latitude series into degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        // Uses the parallel radius, A·cosφ/sqrt(1-EE·sin²φ), so the longitude shift grows as
        // latitude rises.
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLng, dLat};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }

    private static boolean outOfChina(double lng, double lat) {
        // Points exactly on the box edges count as inside; for example, lng 72.004 is converted
        // but lng 72.0 is returned unchanged.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
