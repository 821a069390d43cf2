// Stand-in for the freight-platform location SDK (com.hdgq.locationlib): a plain stand-in (there is no platform
// here). It answers every listener with success on the main thread: auth with no running trips, start/stop/send with
// the trips they were given.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;

public final class LocationOpenApi {

    private LocationOpenApi() {
    }

    /** There is no platform to connect to. */
    public static void init(Application application) {
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, final OnResultListener listener) {
        main(() -> listener.onSuccess(new ArrayList<>()));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, final OnResultListener listener) {
        main(() -> listener.onSuccess(Arrays.asList(shippingNoteInfos)));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, final OnResultListener listener) {
        main(() -> listener.onSuccess(Arrays.asList(shippingNoteInfos)));
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, final OnSendResultListener listener) {
        main(() -> listener.onSuccess(Arrays.asList(shippingNoteInfos)));
    }

    private static void main(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
