// Stand-in for AMap location (com.amap.api.location): fixes from Android's LocationManager.
// startLocation registers for updates from the providers the option's mode names, at the option's interval (once
// only with onceLocation), and hands each android.location.Location to the listener as an AMapLocation (errorCode 0),
// on the main thread; with needAddress the address comes from Android's Geocoder, looked up on a background thread.
// Without the location permission the listener gets one AMapLocation with errorCode 12.
// onDestroy unregisters from the providers and drops the listener, which gets nothing more.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocationListener androidListener = this::onAndroidLocation;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(androidListener);
        List<String> providers = manager.getAllProviders();
        try {
            if (option.locationMode == AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    && providers.contains(LocationManager.GPS_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.interval, 0, androidListener,
                        Looper.getMainLooper());
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, option.interval, 0, androidListener,
                        Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            mainHandler.post(() -> deliver(new AMapLocation(LocationManager.GPS_PROVIDER, 12)));
        }
    }

    public void onDestroy() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(androidListener);
        listener = null;
    }

    private void onAndroidLocation(Location location) {
        if (option.onceLocation) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(androidListener);
        }
        final AMapLocation fix = new AMapLocation(location);
        if (!option.needAddress || !Geocoder.isPresent()) {
            deliver(fix);
            return;
        }
        new Thread(() -> {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    fix.setAddress(addressText(found.get(0)));
                }
            } catch (IOException e) {
                // No address for this fix: it is still a good fix.
            }
            mainHandler.post(() -> deliver(fix));
        }).start();
    }

    private static String addressText(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            text.append(address.getAddressLine(i));
        }
        return text.toString();
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
