// Stand-in for AMap maps (com.amap.api.maps.model): a line kept by an AMap (nothing is drawn).
package com.amap.api.maps.model;

public final class Polyline {

    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}
