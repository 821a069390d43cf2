// Stand-in for AMap maps (com.amap.api.maps): a camera move (the map stand-in has no camera).
package com.amap.api.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}
