// Stand-in for AMap maps (com.amap.api.maps.model): a line on the map (nothing is drawn).
package com.amap.api.maps.model;

public final class Polyline {

    public Polyline() {
    }
}
