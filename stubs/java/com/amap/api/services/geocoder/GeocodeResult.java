// Stand-in for AMap search (com.amap.api.services.geocoder): the answer to a forward geocoding, which this stand-in
// never makes (it only appears in OnGeocodeSearchListener).
package com.amap.api.services.geocoder;

public class GeocodeResult {

    private GeocodeResult() {
    }
}
