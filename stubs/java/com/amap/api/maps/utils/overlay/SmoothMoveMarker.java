// Stand-in for AMap maps (com.amap.api.maps.utils.overlay): a marker that moves along a line over a given time
// (nothing is drawn, so it neither keeps nor moves anything).
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SmoothMoveMarker {

    public SmoothMoveMarker(AMap map) {
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
    }

    public void setPoints(List<LatLng> points) {
    }

    public void setTotalDuration(int seconds) {
    }

    public void startSmoothMove() {
    }

    public void stopMove() {
    }
}
