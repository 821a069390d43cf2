/*
 * Runs the unloading screen for one transport order. It works in one of two modes, chosen by the
 * title in the intent's "data" bundle: a read-only view of a finished unload, where image edits
 * may be allowed, or an entry form. The entry form takes a tonnage and up to nine uploaded images,
 * fills the tonnage from a weighing query, and takes a single location fix. Submitting sends
 * either an image-only edit or a full unload request. For a full unload, it also passes the
 * order's start and end points to LocationApiUtils.stop.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.DiBangBean;
import com.belsatra.huoladuosiji.other.aop.Permissions;
import com.belsatra.huoladuosiji.other.aop.SingleClick;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.XieHuoAdapter;
import com.belsatra.huoladuosiji.ui.widget.XpopupImageloader;
import com.belsatra.huoladuosiji.utils.DateUtils;
import com.belsatra.huoladuosiji.utils.GCJ2WGSUtils;
import com.belsatra.huoladuosiji.utils.LocationApiUtils;
import com.belsatra.huoladuosiji.utils.UploadImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class XieHuoActivity extends ToolBarActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.dunshu)
    EditText dunshu;

    @BindView(R.id.shijian)
    TextView shijian;

    @BindView(R.id.btn)
    TextView btn;

    @BindView(R.id.ll_shijian)
    LinearLayout ll_shijian;

    @BindView(R.id.tv_chaxun)
    TextView tv_chaxun;

    GridLayoutManager gridLayoutManager;

    /**
     * Caret positions captured after each edit of the tonnage field, so an input that breaks the
     * decimal rule can have its last typed character removed.
     */
    public int selectionStart, selectionEnd;

    /**
     * Copied from the intent bundle in initThings; orderId is the "id" sent with both the edit and
     * the unload request.
     */
    private String orderId = "";
    private String unloadNumber = "";
    private String unloadTime = "";
    private String unloadImage = "";

    private String transportNumber = "";
    private String transportationPlate = "";
    private String transportationDriver = "";

    XieHuoAdapter adapter;
    ArrayList<String> list = new ArrayList<>();
    ArrayList<Object> datalist = new ArrayList<>();

    /**
     * Route endpoints from the bundle, kept as strings; the longitudes and latitudes are parsed
     * only when both longitudes are non-empty at submit time.
     */
    private String startAddressCode = "";
    private String startAddress = "";
    private String startLongitude, startLatitude;

    private String endAddressCode = "";
    private String endAddress = "";
    private String endLongitude, endLatitude;

    /**
     * Stay empty until the location listener gets a successful fix; an unload submitted earlier
     * sends these empty strings.
     */
    String longitude = "";
    String latitude = "";
    String realAddress = "";

    /**
     * Defaults to 3 and is read from the bundle only in view mode; the values 0 and 1 switch the
     * button to an image-only edit.
     */
    int freightHope = 3;

    @Override
    protected CharSequence provideTitle() {
        // The same title string also selects view mode in initThings and is handed to the adapter.
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.a_xiehuo;
    }

    @Override
    public void initListeners() {
        dunshu.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read before any deletion so the positions still point just past the character
                // that was typed.
                selectionStart = dunshu.getSelectionStart();
                selectionEnd = dunshu.getSelectionEnd();

                // Empty input is allowed so the field can be cleared; only non-empty text is
                // checked against isOnlyPointNumber.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    if (!isOnlyPointNumber(s.toString().trim())) {
                        ToastUtils.showLong("最大只能输入小数点后四位");
                        if (selectionStart != 0 || selectionEnd != 0) {
                            // Removes the character just before the caret, for example typing a
                            // fifth decimal in "1.2345" leaves "1.2345" again; a caret at 0 skips
                            // the delete.
                            s.delete(selectionStart - 1, selectionEnd);
                        }
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Deleting an image can drop the count below nine, so the add tile that
                // selectImage removed at nine is restored; the footer count check avoids adding a
                // second tile.
                adapter.remove(position);
                if (adapter.getData().size() < 9 && adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(addFooter());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The viewer takes its own list of sources, so the adapter's current image entries
                // are copied into datalist on each open.
                datalist.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    datalist.add(adapter.getData().get(i));
                }
                // Opens at the tapped position, using that cell's thumbnail as the source view for
                // the open animation.
                new XPopup.Builder(getContext())
                        .asImageViewer((ImageView) view.findViewById(R.id.iv_upload), position, datalist, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                //作用是当Pager切换了图片，需要更新源View
                                // The row is found by its adapter position; one scrolled out of view gives none.
                                View item = gridLayoutManager.findViewByPosition(position);
                                popupView.updateSrcView(item == null ? null : (ImageView) item.findViewById(R.id.iv_upload));
                            }
                        }, new XpopupImageloader())
                        .show();

            }
        });
    }

    @OnClick({R.id.btn, R.id.tv_chaxun})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                String dunshuStr = dunshu.getText().toString().trim();
                if (dunshuStr.equals("")) {
                    toast("请填写货物吨数");
                    return;
                }
                // Tonnage must be below 1000; for example "999.5" passes and "1000" is rejected.
                if (Double.parseDouble(dunshuStr) >= 1000) {
                    toast("货物吨数过大");
                    return;
                }
                if (list.size() == 0) {
                    toast("请至少选择一张图片");
                    return;
                }
                // Joins the image entries with commas, so ["a","b","c"] becomes "a,b,c"; the loop
                // has at least one entry because of the size check above.
                String imgList = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        imgList += list.get(0);
                    } else {
                        imgList += "," + list.get(i);
                    }
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", orderId);
                map.put("unloadImage", imgList);
                // Edit mode sends only the id and the image list to a different endpoint and
                // returns, so no tonnage, location or route call is made.
                if (freightHope == 0 || freightHope == 1) {
                    OkUtil.putJson("ntocc/tmsTransportNote/editLoadImg", map, new JsonCallback<ResponseBean<String>>() {
                        @Override
                        public Context showLoadingDialog() {
                            return XieHuoActivity.this;
                        }

                        @Override
                        public void onSuccess(ResponseBean<String> bean) {
                            toast("修改成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    return;
                }
                // The full unload adds the tonnage as typed plus whatever location fix has arrived
                // so far.
                map.put("unloadNumber", dunshuStr);
                map.put("longitude", longitude);
                map.put("latitude", latitude);
                map.put("realAddress", realAddress);
                OkUtil.putJson("ntocc/tmsTransportNote/unloadOrder", map, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return XieHuoActivity.this;
                    }

                    @Override
                    public void onSuccess(ResponseBean<String> bean) {
                        toast("卸货成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });

                // Runs right after the request is sent, without waiting for its result; it needs
                // both longitudes, and the latitudes are parsed alongside them.
                if (!TextUtils.isEmpty(startLongitude) && !TextUtils.isEmpty(endLongitude)) {
                    ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                    shippingNoteInfo.setShippingNoteNumber(transportNumber);
                    shippingNoteInfo.setSerialNumber("0000");
                    shippingNoteInfo.setStartCountrySubdivisionCode(startAddressCode);
                    shippingNoteInfo.setEndCountrySubdivisionCode(endAddressCode);
                    // Each endpoint's longitude and latitude pair is passed through GCJ2WGSUtils,
                    // which returns the two converted values from separate calls.
                    shippingNoteInfo.setStartLongitude(GCJ2WGSUtils.WGSLon(Double.parseDouble(startLongitude), Double.parseDouble(startLatitude)));
                    shippingNoteInfo.setStartLatitude(GCJ2WGSUtils.WGSLat(Double.parseDouble(startLongitude), Double.parseDouble(startLatitude)));
                    shippingNoteInfo.setEndLongitude(GCJ2WGSUtils.WGSLon(Double.parseDouble(endLongitude), Double.parseDouble(endLatitude)));
                    shippingNoteInfo.setEndLatitude(GCJ2WGSUtils.WGSLat(Double.parseDouble(endLongitude), Double.parseDouble(endLatitude)));
                    shippingNoteInfo.setStartLocationText(startAddress);
                    shippingNoteInfo.setEndLocationText(endAddress);
                    // Also passes the driver's current longitude and latitude, which may still be
                    // empty if no fix has come in.
                    LocationApiUtils.stop(XieHuoActivity.this, shippingNoteInfo, transportNumber, transportationPlate, transportationDriver, longitude, latitude);
                }


                break;
            case R.id.tv_chaxun:
                // The manual query reports an empty result with a toast, while the automatic one
                // at startup stays silent.
                getData(false);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Every field is read from the "data" bundle; only unloadImage has a default, so its split
        // and isEmpty checks below get a string even when the key is missing.
        orderId = bundle.getString("orderId");
        unloadNumber = bundle.getString("unloadNumber");
        unloadTime = bundle.getString("unloadTime");
        unloadImage = bundle.getString("unloadImage", "");

        transportNumber = bundle.getString("transportNumber");
        transportationPlate = bundle.getString("transportationPlate");
        transportationDriver = bundle.getString("transportationDriver");

        startAddressCode = bundle.getString("startAddressCode");
        startAddress = bundle.getString("startAddress");
        startLongitude = bundle.getString("startLongitude");
        startLatitude = bundle.getString("startLatitude");

        endAddressCode = bundle.getString("endAddressCode");
        endAddress = bundle.getString("endAddress");
        endLongitude = bundle.getString("endLongitude");
        endLatitude = bundle.getString("endLatitude");

        // Three columns; the footer from addFooter acts as the add-image tile.
        gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new XieHuoAdapter(list, this, bundle.getString("title"));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // Lays the footer out with the grid items instead of as a full-width row below them.
        adapter.setFooterViewAsFlow(true);
        // View mode: the tonnage is locked and shows the saved value, and the saved image list
        // fills the grid.
        if (bundle.getString("title").equals("查看卸货")) {
            freightHope = bundle.getInt("freightHope", 3);
            if (freightHope == 0 || freightHope == 1) {
                btn.setVisibility(View.VISIBLE);


                btn.setText("修改");
                // Only the editable view mode gets an add tile; other view modes can only look at
                // the images.
                adapter.addFooterView(addFooter());

            } else {
                btn.setVisibility(View.GONE);
            }
            dunshu.setEnabled(false);
            // An empty unloadImage adds no entry.
            if (!TextUtils.isEmpty(unloadImage)) {
                list.addAll(Arrays.asList(unloadImage.split(",")));
            }
            adapter.notifyDataSetChanged();

            dunshu.setText(unloadNumber);
            shijian.setText(unloadTime);
            ll_shijian.setVisibility(View.VISIBLE);
        } else {
            // Entry mode shows the add tile when the comma-split unloadImage has fewer than nine
            // parts.
            if (Arrays.asList(unloadImage.split(",")).size() < 9) {
                adapter.addFooterView(addFooter());
            }
            dunshu.setEnabled(true);
            btn.setVisibility(View.VISIBLE);
            // The location request and the automatic weighing query start together; either may
            // finish first, and submission does not wait for them.
            location();
            ll_shijian.setVisibility(View.GONE);
            tv_chaxun.setVisibility(View.VISIBLE);
            getData(true);
        }

    }

    private void getData(boolean isAuto) {
        Map<String, String> map = new HashMap<>();
        // The query window runs from one hour before now to ten minutes after now, formatted as in
        // DateUtils.
        map.put("Starttime", DateUtils.getDate2String(System.currentTimeMillis() - 60 * 60 * 1000, "yyyy-MM-dd HH:mm:ss"));
        map.put("Endtime", DateUtils.getDate2String(System.currentTimeMillis() + 10 * 60 * 1000, "yyyy-MM-dd HH:mm:ss"));
        map.put("Truckno", transportationPlate);
        map.put("Str1", "");
        OkUtil.postJson("http://cloud.example:7096/ZJ_MDGC_QSJK.aspx", map, new JsonCallback<List<DiBangBean>>() {
            @Override
            public Context showLoadingDialog() {
                return XieHuoActivity.this;
            }

            @Override
            public void onSuccess(List<DiBangBean> bean) {
                if (bean != null && bean.size() > 0) {
                    // Uses only the first returned record; its suttle value is divided by 1000, so
                    // "25400" becomes "25.4" in the tonnage field.
                    dunshu.setText(Double.parseDouble(bean.get(0).suttle) / 1000 + "");
                } else {
                    if (!isAuto)
                        toast("未查询到相关数据");
                }
            }
        });
    }


    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    @Permissions({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    private void location() {
        // The client is built once and reused, so a second call to location() only starts a new
        // request.
        if (mLocationClient == null) {
            //初始化client
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位监听
            mLocationClient.setLocationListener(mAMapLocationListener);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //单次定位，并返回地址信息
            mLocationOption.setOnceLocation(true);
            mLocationOption.setNeedAddress(true);
            // With once-location set, each startLocation() gives one result, and this timeout
            // limits the wait for the address lookup.
            mLocationOption.setHttpTimeOut(8000);
            mLocationClient.setLocationOption(mLocationOption);
        }
        //启动定位
        mLocationClient.startLocation();
    }

    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // A non-zero error code leaves the previous longitude, latitude and address
                // unchanged.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    Log.d("高德定位3", amapLocation.getLongitude() + "==" + amapLocation.getLatitude());
                    longitude = String.valueOf(amapLocation.getLongitude());
                    latitude = String.valueOf(amapLocation.getLatitude());
                    realAddress = amapLocation.getAddress();

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if location() ran, which happens in entry mode.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    private void selectImage() {
        // Limits the picker to the slots left, for example seven images allow two more picks; each
        // uploaded file calls onSuccess with the response string stored as an image entry.
        UploadImageUtil.getInstance().startSelector(XieHuoActivity.this, 9 - list.size(), new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String response, File file) {

                list.add(response);
                int footerLayoutCount = adapter.getFooterLayoutCount();
                // Keeps exactly one add tile while under nine images and removes it at nine, so
                // the picker cannot be opened for more than nine.
                if (list.size() < 9 && footerLayoutCount == 0) {
                    adapter.addFooterView(addFooter());
                } else if (list.size() >= 9 && footerLayoutCount != 0) {
                    adapter.removeAllFooterView();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private View addFooter() {
        // Each call inflates a new tile, so callers check the footer count before adding one.
        View inflate = LayoutInflater.from(this).inflate(R.layout.footer_xiehuo, null);
        ImageView iv_upload = inflate.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });
        return inflate;
    }

    /**
     * 小数点后四位
     */
    public static boolean isOnlyPointNumber(String str) {
        // Accepts digits with an optional point and up to four decimals: "12", "12." and "12.3456"
        // match, but "12.34567" and ".5" do not.
        return Pattern.compile("^\\d+\\.?\\d{0,4}$").matcher(str).matches();
    }


}
