// Stand-in for AMap maps (com.amap.api.maps.model): what a marker is made from; only its text is kept (nothing is
// drawn).
package com.amap.api.maps.model;

public final class MarkerOptions {

    String snippet;

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
