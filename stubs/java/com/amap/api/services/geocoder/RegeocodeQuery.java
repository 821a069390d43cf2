// Stand-in for AMap search (com.amap.api.services.geocoder): a reverse-geocoding query. Android's Geocoder takes only
// the point; the radius (metres) and the coordinate type have nothing to act on.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
