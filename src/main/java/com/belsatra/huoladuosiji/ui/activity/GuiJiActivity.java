/*
 * Shows a vehicle's recorded track for one transport order on an AMap map. initView binds the map
 * view, wires the play, stop and marker-tap handlers, shows the waybill number and calls getData.
 * getData fetches the track points and then draws start and end markers, a textured polyline and a
 * SmoothMoveMarker that replays the route. Two reverse-geocode requests then run one after the
 * other, start point first, and the isStart flag tells their shared listener which marker receives
 * the address. The lifecycle overrides pass each event on to the MapView.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.GuiJiBean;
import com.belsatra.huoladuosiji.other.base.AppActivity;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 轨迹图
 */
public class GuiJiActivity extends AppActivity {
    /**
     * Map container; its onCreate, onResume, onPause, onSaveInstanceState and onDestroy are called
     * from the activity's matching methods.
     */
    MapView mMapView;
    AMap mAMap;
    Marker mStartMarker;
    Marker mEndMarker;
    Polyline mPolyline;
    /**
     * Animated vehicle marker. It stays null until track data has arrived, which is why the play,
     * stop and destroy paths check it first.
     */
    SmoothMoveMarker smoothMarker;
    GeocodeSearch geocoderSearch;
    /**
     * True until the first successful reverse-geocode result arrives. That first result is taken
     * as the start point's address and every later one as the end point's.
     */
    boolean isStart = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);// 此方法必须调用

        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }

        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

        findViewById(R.id.iv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smoothMarker != null) {
                    smoothMarker.startSmoothMove();

                }
            }
        });
        findViewById(R.id.iv_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smoothMarker != null) {
                    smoothMarker.stopMove();
                }
            }
        });

        // Toggles the tapped marker's info window, which shows its title and snippet. Returning
        // true marks the tap as handled.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                return true;
            }
        });

        ((TextView) findViewById(R.id.tv_yundan)).setText("运单号：" + getIntent().getBundleExtra("data").getString("transportationNumber"));

        getData();

    }

    @Override
    protected void initData() {

    }

    /**
     * Requests the track for this transport and builds every map overlay inside the success
     * callback. With an empty result it only shows a toast and leaves smoothMarker and the markers
     * null.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("transportationId", getIntent().getBundleExtra("data").getString("id"));
        map.put("terminalType", "1");
        OkUtil.get("ntocc/tmsVehicleLocation/qurtyByTime_new", map, new JsonCallback<ResponseBean<List<GuiJiBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<GuiJiBean>> data) {
                List<GuiJiBean> listBeans = data.getResult();
                if (listBeans.size() == 0) {
                    toast("暂无轨迹");
                    return;
                }
                // Keeps the response order, so the first element is the route's start and the last
                // element is its end.
                List<LatLng> points = new ArrayList<>();
                for (int i = 0; i < listBeans.size(); i++) {
                    points.add(new LatLng(listBeans.get(i).getLatitude(), listBeans.get(i).getLongitude()));
                }

                // The snippet holds time, longitude and latitude on separate CR-LF lines. The
                // geocode listener appends an address line to it later.
                mStartMarker = mAMap.addMarker(new MarkerOptions()
                        .position(points.get(0))
                        .icon(BitmapDescriptorFactory
                                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                        R.drawable.ic_start_marker)))
                        .title("车辆：" + listBeans.get(0).getVehicleLicenseNumber()).snippet(
                                "时间：" + listBeans.get(0).getCreateTime()
                                        + "\r\n经度：" + listBeans.get(0).getLongitude()
                                        + "\r\n纬度：" + listBeans.get(0).getLatitude()));
                // points and listBeans have the same size, so points.size() - 1 indexes the last
                // record. With a single record, both markers share one position.
                mEndMarker = mAMap.addMarker(new MarkerOptions()
                        .position(points.get(points.size() - 1))
                        .icon(BitmapDescriptorFactory
                                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                        R.drawable.ic_end_marker)))
                        .title("车辆：" + listBeans.get(points.size() - 1).getVehicleLicenseNumber()).snippet(
                                "时间：" + listBeans.get(points.size() - 1).getCreateTime()
                                        + "\r\n经度：" + listBeans.get(points.size() - 1).getLongitude()
                                        + "\r\n纬度：" + listBeans.get(points.size() - 1).getLatitude()));

                mPolyline = mAMap.addPolyline(new PolylineOptions().
                        setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture))
                        .addAll(points)
                        .useGradient(true)
                        .width(18));
                // Fits the camera to every track point, keeping 100 px of padding at the edges.
                LatLngBounds bounds = getLatLngBounds(points);
                mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

                // Created only once points exist. The following calls set its icon and the path
                // slice, fix a total duration of 30 for the whole slice whatever its length, and
                // start playback at once.
                smoothMarker = new SmoothMoveMarker(mAMap);
                // 设置滑动的图标
                smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.ic_huoche_logo));

                // calShortestDistancePoint returns in pair.first an index along points for the
                // position nearest drivePoint. That entry is overwritten with drivePoint, and
                // subList is a live view from there to the end. Because drivePoint is the first
                // point, points.get(0) keeps its value either way, and the start-point geocode
                // below relies on it.
                LatLng drivePoint = points.get(0);
                Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
                points.set(pair.first, drivePoint);
                List<LatLng> subList = points.subList(pair.first, points.size());

                // 设置滑动的轨迹坐标点
                smoothMarker.setPoints(subList);
                // 设置滑动的总时间
                smoothMarker.setTotalDuration(30);
                // 开始滑动
                smoothMarker.startSmoothMove();

                // Reverse geocoding is chained. The query at the end of this callback resolves the
                // start point. On its first successful result, the listener appends that address
                // to the start marker and only then queries the end point, so the two requests
                // never overlap.
                geocoderSearch = new GeocodeSearch(mActivity);
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        // Only result code 1000 is handled. With any other code nothing is
                        // appended, and after a failed start lookup the end-point query is never
                        // sent.
                        if (rCode == 1000) {
                            if (isStart) {
                                isStart = false;
                                mStartMarker.setSnippet(mStartMarker.getSnippet() + "\r\n地址：" + result.getRegeocodeAddress().getFormatAddress());
                                // Uses the same 200 m radius and AMap coordinate type as the
                                // start-point query.
                                geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(points.get(points.size() - 1).latitude, points.get(points.size() - 1).longitude), 200, GeocodeSearch.AMAP));
                            } else {
                                mEndMarker.setSnippet(mEndMarker.getSnippet() + "\r\n地址：" + result.getRegeocodeAddress().getFormatAddress());
                            }

                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                    }
                });
                geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(points.get(0).latitude, points.get(0).longitude), 200, GeocodeSearch.AMAP));
            }

            @Override
            public Context showLoadingDialog() {
                return GuiJiActivity.this;
            }
        });

    }

    /**
     * Builds the smallest box that contains every point by including each one in turn. The caller
     * always passes a non-empty list because getData returns early when no track exists.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> list) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < list.size(); i++) {
            b.include(list.get(i));
        }

        return b.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Stops the animation before the map view is destroyed. smoothMarker may still be null if
        // no track was drawn.
        super.onDestroy();
        if (smoothMarker != null) {
            smoothMarker.stopMove();
        }
        mMapView.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guiji;
    }


}
