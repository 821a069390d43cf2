// Stand-in for AMap maps (com.amap.api.maps.model): a marker on the map, with its text and whether its info window is
// open (nothing is drawn).
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void setSnippet(String snippet) {
        options.snippet = snippet;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
