// Stand-in for AMap maps (com.amap.api.maps): a plain stand-in of the map (the real one is a native renderer). Nothing
// is drawn or tapped, so it only hands out the markers and lines asked for.
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

public final class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline();
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }
}
