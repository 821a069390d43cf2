// Stand-in for AMap search (com.amap.api.services.geocoder): reverse geocoding with Android's Geocoder instead of
// AMap's web service. getFromLocationAsyn looks the point up on a background thread and answers on the main thread:
// code 1000 with the address lines joined (empty when nothing was found), or 1900 when the lookup failed.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {

    /** Coordinate type of AMap (GCJ-02); Android's Geocoder takes the numbers as they are. */
    public static final String AMAP = "autonavi";

    private static final int SUCCESS = 1000;
    private static final int FAILURE = 1900;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result = null;
            int code = FAILURE;
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(query.point.getLatitude(), query.point.getLongitude(), 1);
                StringBuilder text = new StringBuilder();
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        text.append(address.getAddressLine(i));
                    }
                }
                result = new RegeocodeResult(new RegeocodeAddress(text.toString()));
                code = SUCCESS;
            } catch (IOException e) {
                // Left as a failure code.
            }
            final RegeocodeResult answer = result;
            final int rCode = code;
            main.post(() -> listener.onRegeocodeSearched(answer, rCode));
        }).start();
    }
}
