// Stand-in for the freight-platform location SDK (com.hdgq.locationlib): a plain stand-in (there is no platform
// here). It records what it is given (the authorisation, the trips started and not yet stopped, the last trips sent)
// and answers every listener with success on the main thread: auth with the running trips, start/stop/send with the
// trips they were given.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocationOpenApi {

    private static final String TAG = "LocationOpenApi";

    private static Application sApplication;
    private static String sAppId;
    private static String sEnterpriseSenderCode;
    private static String sEnvironment;
    /** Started and not yet stopped trips, by shipping note number. */
    private static final Map<String, ShippingNoteInfo> sRunning = new LinkedHashMap<>();
    private static List<ShippingNoteInfo> sLastSent = new ArrayList<>();

    private LocationOpenApi() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, final OnResultListener listener) {
        sAppId = appId;
        sEnterpriseSenderCode = enterpriseSenderCode;
        sEnvironment = environment;
        Log.i(TAG, "auth " + appId + " " + enterpriseSenderCode + " " + environment);
        final List<ShippingNoteInfo> running = new ArrayList<>(sRunning.values());
        main(() -> listener.onSuccess(running));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, final OnResultListener listener) {
        final List<ShippingNoteInfo> notes = Arrays.asList(shippingNoteInfos);
        for (ShippingNoteInfo note : notes) {
            sRunning.put(note.getShippingNoteNumber(), note);
        }
        Log.i(TAG, "start " + vehicleNumber + " " + driverName + " " + sRunning.keySet());
        main(() -> listener.onSuccess(notes));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, final OnResultListener listener) {
        final List<ShippingNoteInfo> notes = Arrays.asList(shippingNoteInfos);
        for (ShippingNoteInfo note : notes) {
            sRunning.remove(note.getShippingNoteNumber());
        }
        Log.i(TAG, "stop " + vehicleNumber + " " + driverName + " " + sRunning.keySet());
        main(() -> listener.onSuccess(notes));
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, final OnSendResultListener listener) {
        final List<ShippingNoteInfo> notes = Arrays.asList(shippingNoteInfos);
        sLastSent = notes;
        Log.i(TAG, "send " + vehicleNumber + " " + driverName + " " + notes.size());
        main(() -> listener.onSuccess(notes));
    }

    private static void main(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
