// Stand-in for AMap maps (com.amap.api.maps.model): an icon or texture (nothing is drawn, so it holds none).
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
