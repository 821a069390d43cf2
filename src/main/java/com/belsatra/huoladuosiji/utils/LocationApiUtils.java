/*
 * Drives the location-reporting SDK through a shipment's lifecycle and mirrors start and stop to
 * the app's own server. Every method does nothing unless BuildConfig.ReportLocation is set. The
 * expected order is init, auth, start, repeated send calls, then stop. A successful start saves a
 * ShippingNote in Hawk under "ShippingNote", send reads that record to decide whether to report
 * again, and a successful stop deletes it, so send stays idle before start and after stop.
 */
package com.belsatra.huoladuosiji.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.GsonBuilder;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuosiji.App;
import com.belsatra.huoladuosiji.BuildConfig;
import com.belsatra.huoladuosiji.bean.ShippingNote;
import com.belsatra.huoladuosiji.other.http.Const;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传GPS帮助类
 */
public class LocationApiUtils {

    /**
     * Initialises the SDK with the application-wide App.app context rather than a caller's
     * context.
     */
    public static void init() {

        if (BuildConfig.ReportLocation)
            LocationOpenApi.init(App.app);
    }

    /**
     * Authorises the SDK with the given code and key. Both outcomes are only logged, so callers
     * get no result back.
     */
    public static void auth(Context context, String authCode, String authKey) {

        if (BuildConfig.ReportLocation)
            LocationOpenApi.auth(context, authCode, authKey, "ENTERPRISE_SENDER_CODE", "release", new OnResultListener() {
                @Override
                public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                    LogUtils.d("LocationOpenApi auth onSuccess", new GsonBuilder().create().toJson(shippingNoteInfoList));
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    LogUtils.e("LocationOpenApi auth Error: " + errCode + " " + errMsg);
                }
            });

    }


    /**
     * Starts SDK tracking for one shipping note. Only after the SDK reports success is the note
     * persisted and the server told, so a failed start leaves no stored record for send to use.
     */
    public static void start(Context context, ShippingNoteInfo shippingNoteInfo, final String transportNumber, String transportationPlate, String transportationDriver, String longitude, String latitude) {
        if (BuildConfig.ReportLocation)
            LocationOpenApi.start(context, transportationPlate, transportationDriver, "", new ShippingNoteInfo[]{shippingNoteInfo}, new OnResultListener() {
                @Override
                public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                    LogUtils.d("LocationOpenApi start onSuccess", new GsonBuilder().create().toJson(shippingNoteInfoList));
                    ShippingNote note = new ShippingNote();
                    note.setLastTime(System.currentTimeMillis());
                    // The stored interval is the SDK's interval for the first returned note plus
                    // 10000, and send compares it against millisecond differences; an SDK interval
                    // of 60000 becomes 70000.
                    note.setInterval(shippingNoteInfoList.get(0).getInterval() + 10000L);
                    note.setDriverName(transportationDriver);
                    note.setVehicleLicenseNumber(transportationPlate);
                    note.setShippingNoteInfo(new ShippingNoteInfo[]{shippingNoteInfo});
                    Hawk.put("ShippingNote", note);
                    Map<String, String> param = new HashMap<>();
                    param.put("transportNoteNumber", transportNumber);
                    param.put("uploadTime", DateUtils.getDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    // uploadType "0" marks a start record on Const.sdkRecord; stop sends "1" with
                    // the same fields.
                    param.put("uploadType", "0");
                    param.put("appLon", longitude);
                    param.put("appLat", latitude);
                    OkUtil.get(Const.sdkRecord, param, new JsonCallback<Object>() {
                        @Override
                        protected void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(Object o) {

                        }
                    });
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    LogUtils.e("LocationOpenApi start Error: " + errCode + " " + errMsg);
                }
            });
    }

    /**
     * Stops SDK tracking for the note; code and name take the places that plate and driver have in
     * start.
     */
    public static void stop(Context context, ShippingNoteInfo shippingNoteInfo, final String transportNumber, String code, String name, String longitude, String latitude) {
        if (BuildConfig.ReportLocation)
            LocationOpenApi.stop(context, code, name, "", new ShippingNoteInfo[]{shippingNoteInfo}, new OnResultListener() {
                @Override
                public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                    LogUtils.d("LocationOpenApi start onSuccess", new GsonBuilder().create().toJson(shippingNoteInfoList));
                    // Removing the record here is what ends the periodic reports driven by send.
                    Hawk.delete("ShippingNote");

                    Map<String, String> param = new HashMap<>();
                    param.put("transportNoteNumber", transportNumber);
                    param.put("uploadTime", DateUtils.getDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    param.put("uploadType", "1");
                    param.put("appLon", longitude);
                    param.put("appLat", latitude);
                    OkUtil.get(Const.sdkRecord, param, new JsonCallback<Object>() {
                        @Override
                        protected void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(Object o) {

                        }
                    });
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    LogUtils.e("LocationOpenApi start Error: " + errCode + " " + errMsg);
                }
            });
    }

    /**
     * Throttles repeated reports by sending the stored note only when more than the stored
     * interval has passed since lastTime. With an interval of 70000, a call 30 s after lastTime
     * does nothing and a call 75 s after sends.
     */
    public static void send(Context context) {

        if (BuildConfig.ReportLocation) {
            ShippingNote note = Hawk.get("ShippingNote", null);
            if (note != null && (System.currentTimeMillis() - note.getLastTime() > note.getInterval())) {
                // lastTime is saved before the SDK call returns. Calls arriving while a send is in
                // flight, or after it fails, therefore wait a full interval instead of resending
                // at once.
                note.setLastTime(System.currentTimeMillis());
                Hawk.put("ShippingNote", note);
                LocationOpenApi.send(context, note.getVehicleLicenseNumber(), note.getDriverName(), "", note.getShippingNoteInfo(), new OnSendResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                        LogUtils.d("LocationOpenApi send onSuccess");
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg, List<ShippingNoteInfo> failedTransportNoteList) {
                        LogUtils.e("LocationOpenApi send Error: " + errCode + " " + errMsg);
                    }
                });
            }
        }
    }
}
