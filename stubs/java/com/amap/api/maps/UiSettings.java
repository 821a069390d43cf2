// Stand-in for AMap maps (com.amap.api.maps): the map's control switches (nothing is drawn, so they are only kept).
package com.amap.api.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
