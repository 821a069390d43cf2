// Stand-in for AMap maps (com.amap.api.maps): the map's control switches (nothing is drawn, so there is nothing to
// switch).
package com.amap.api.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
