// Stand-in for AMap maps (com.amap.api.maps.model): the box around some points, for a camera move (the map stand-in
// has no camera, so the box is not worked out).
package com.amap.api.maps.model;

public final class LatLngBounds {

    private LatLngBounds() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder include(LatLng point) {
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds();
        }
    }
}
