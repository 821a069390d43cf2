/*
 * Runs a cargo-loading screen in two modes chosen by the "title" extra: submitting a new load
 * (tonnage, photos and device location) or viewing an existing one, where some statuses allow the
 * photos to be replaced. initThings copies the "data" bundle into fields, builds a three-column
 * photo grid over `list` and an add-button footer, and in submit mode starts a one-shot location
 * fix and a silent weighbridge lookup. `list` is the shared state: selectImage and the item-child
 * listener add and remove URLs and keep the footer in step with the nine-photo cap. onClick then
 * joins `list` and sends it to one of two endpoints.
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
import com.belsatra.huoladuosiji.ui.adapter.ZhuangHuoAdapter;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most fields here are filled once in initThings and read later by onClick, so initThings must run
 * before any click.
 */
public class ZhuangHuoActivity extends ToolBarActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.ll_shijian)
    LinearLayout ll_shijian;
    @BindView(R.id.dunshu)
    EditText dunshu;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.tv_chaxun)
    TextView tv_chaxun;
    GridLayoutManager gridLayoutManager;

    ZhuangHuoAdapter adapter;
    /**
     * Copied from the "data" bundle in initThings; orderId is the "id" sent with both the load and
     * the image-edit requests.
     */
    private String orderId = "";
    private String loadingTime = "";
    private String loadingNumber = "";
    private String loadingImage = "";
    /**
     * The start and end address codes, texts and coordinates are used only to build the
     * ShippingNoteInfo, and only when both longitudes are non-empty.
     */
    private String startAddressCode = "";
    private String startAddress = "";
    private String startLongitude;
    private String startLatitude;
    private String endAddressCode = "";
    private String endAddress = "";
    private String endLongitude;
    private String endLatitude;
    private String transportNumber = "";
    private String transportationPlate = "";
    private String transportationDriver = "";

    /**
     * Uploaded image URLs in display order; the same list is handed to the adapter, kept to at
     * most nine entries by the footer logic and comma-joined on submit.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Scratch copy of the adapter data, rebuilt on every item click because the image viewer takes
     * a List of Object.
     */
    ArrayList<Object> datalist = new ArrayList<>();
    /**
     * 定位获得的经纬度
     */
    String longitude = "";
    String latitude = "";
    /**
     * 运输单的状态，0 和 2 时允许修改装货图片
     */
    int freightHope = 3;//运输单的状态

    @Override
    protected int provideContentViewId() {
        return R.layout.a_zhuanghuo;
    }

    @Override
    protected CharSequence provideTitle() {
        // The same title string also selects view or submit mode in initThings.
        Bundle bundle = getIntent().getBundleExtra("data");
        return bundle.getString("title");
    }

    @SingleClick
    @OnClick({R.id.btn, R.id.tv_chaxun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn: {
                // The field only accepts text that passes isOnlyPointNumber, so the trimmed value
                // is normally a plain decimal.
                String dunshuStr = dunshu.getText().toString().trim();
                if (dunshuStr.equals("")) {
                    toast("请填写货物吨数");
                    return;
                }

                // Upper bound is exclusive: "999.9999" passes, while "1000" is rejected.
                if (Double.parseDouble(dunshuStr)>=1000){
                    toast("货物吨数过大");
                    return;
                }


                if (list.size() == 0) {
                    toast("请至少选择一张图片");
                    return;
                }
                // Joins URLs without a trailing comma; for example ["a","b","c"] gives "a,b,c".
                String pics = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        pics += list.get(0);
                    } else {
                        pics += "," + list.get(i);
                    }
                }
                // "id" and "loadingImage" are common to both requests; the load request adds more
                // keys below.
                Map param = new HashMap();
                param.put("id", orderId);
                param.put("loadingImage", pics);


                // freightHope is read from the bundle only in view mode and stays 3 in submit
                // mode, so only the view screen reaches this branch. It sends just the images and
                // returns, so no tonnage or location goes out and tracking is not started.
                if (freightHope == 0 || freightHope == 2) {
                    //上传图片
                    OkUtil.putJson("ntocc/tmsTransportNote/editLoadImg", param, new JsonCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> resp) {
                            toast("修改成功");
                            // RESULT_OK is set before finish so the starting screen receives it.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public Context showLoadingDialog() {
                            return ZhuangHuoActivity.this;
                        }
                    });
                    return;
                }


                // Coordinates are the last successful fix; they are still empty strings if no fix
                // has arrived yet.
                param.put("loadingNumber", dunshuStr);
                param.put("longitude", longitude);
                param.put("latitude", latitude);

                //装货提交
                OkUtil.putJson("ntocc/tmsTransportNote/loadOrder", param, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> resp) {
                        toast("装货成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return ZhuangHuoActivity.this;
                    }
                });


                // Tracking starts right after the load request is queued, whether or not that
                // request succeeds. Only the longitudes are checked, and the latitudes are parsed
                // as they are.
                if (!TextUtils.isEmpty(startLongitude) && !TextUtils.isEmpty(endLongitude)) {
                    ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                    shippingNoteInfo.setShippingNoteNumber(transportNumber);
                    shippingNoteInfo.setSerialNumber("0000");
                    shippingNoteInfo.setStartCountrySubdivisionCode(startAddressCode);
                    shippingNoteInfo.setEndCountrySubdivisionCode(endAddressCode);

                    double startLng = Double.parseDouble(startLongitude);
                    double startLat = Double.parseDouble(startLatitude);

                    // Each stored pair goes through GCJ2WGSUtils before being set on the note; the
                    // device coordinates passed below are not converted.
                    double wgsLon = GCJ2WGSUtils.WGSLon(startLng, startLat);
                    double wgsLat = GCJ2WGSUtils.WGSLat(startLng, startLat);

                    shippingNoteInfo.setStartLongitude(wgsLon);
                    shippingNoteInfo.setStartLatitude(wgsLat);

                    double endLng = Double.parseDouble(endLongitude);
                    double endLat = Double.parseDouble(endLatitude);

                    double wgsLon1 = GCJ2WGSUtils.WGSLon(endLng, endLat);
                    double wgsLat1 = GCJ2WGSUtils.WGSLat(endLng, endLat);


                    shippingNoteInfo.setEndLongitude(wgsLon1);
                    shippingNoteInfo.setEndLatitude(wgsLat1);
                    shippingNoteInfo.setStartLocationText(startAddress);
                    shippingNoteInfo.setEndLocationText(endAddress);

                    LocationApiUtils.start(this,shippingNoteInfo,transportNumber,transportationPlate,transportationDriver,longitude,latitude);
                }

            }
            break;
            case R.id.tv_chaxun: {
                // Manual lookup: isAuto is false, so an empty result shows a toast.
                getData(false);
            }
            break;
        }

    }

    @Override
    public void initListeners() {
        dunshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //当输入文字时，EditText数据发生改变时，会回调该方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any non-empty text that fails the pattern loses the character before the cursor.
            // Typing a fifth decimal at the end of "12.3456" gives "12.34567" with the cursor at
            // 8, so delete(7, 8) restores "12.3456". Because the delete edits the Editable, this
            // method runs again and re-checks the shorter text.
            @Override
            public void afterTextChanged(Editable s) {
                //获取光标开始位置
                selectionStart = dunshu.getSelectionStart();
                //获取光标结束位置
                selectionEnd = dunshu.getSelectionEnd();
                //检查输入，只能输入数字和小数点，且小数点只能保留小数点后面四位
                //判断字符串是否符合数字格式（包含小数点）
                if (!TextUtils.isEmpty(s.toString().trim()) && !isOnlyPointNumber(s.toString().trim())) {
                    ToastUtils.showLong("最大只能输入小数点后四位");

                    // Skips the delete when the cursor is at 0, which would otherwise call
                    // delete(-1, 0).
                    if (selectionStart != 0 || selectionEnd != 0) {
                        //删除最后一个字符。
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a photo may drop the count below nine, so the add footer is put back if
                // it was removed.
                adapter.remove(position);
                //不足9张图片时补回添加按钮
                int footerLayoutCount = adapter.getFooterLayoutCount();
                if (adapter.getData().size() < 9 && footerLayoutCount == 0) {
                    adapter.addFooterView(addFooter());
                }
            }
        });




        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilt from the adapter's current data so the viewer's indices match the grid
                // positions.
                datalist.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    datalist.add(adapter.getData().get(i));
                }
                new XPopup.Builder(getContext())
                        .asImageViewer((ImageView) view.findViewById(R.id.iv_upload), position, datalist, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // The row is found by its adapter position; one scrolled out of view gives none.
                                View item = gridLayoutManager.findViewByPosition(position);
                                popupView.updateSrcView(item == null ? null : (ImageView) item.findViewById(R.id.iv_upload));
                            }
                        }, new XpopupImageloader())
                        .show();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("data");
        orderId = bundle.getString("orderId");
        loadingNumber = bundle.getString("loadingNumber");
        loadingTime = bundle.getString("loadingTime");
        // The "" default keeps split below from running on null.
        loadingImage = bundle.getString("loadingImage","");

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

        // Three photos per row; the listener at the top uses the same manager to find row views by
        // position.
        gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new ZhuangHuoAdapter(list, this, bundle.getString("title"));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setFooterViewAsFlow(true);
        // Only this exact title gives view mode; every other title gives submit mode.
        if (bundle.getString("title").equals("查看装货")) {

            /**
             * 根据运输单状态决定是否允许修改装货图片
             */
            freightHope = bundle.getInt("freightHope", 3);
            // Editable statuses show the button as "修改" and the add footer; other statuses hide
            // the button and offer no way to add photos.
            if (freightHope == 0 || freightHope == 2) {
                btn.setVisibility(View.VISIBLE);
                btn.setText("修改");
                adapter.addFooterView(addFooter());
            } else {
                btn.setVisibility(View.GONE);
            }
            dunshu.setEnabled(false);

            // "".split(",") gives one empty element, which is why emptiness is checked before
            // filling the list.
            List<String> imgs = Arrays.asList(loadingImage.split(","));
            if (!TextUtils.isEmpty(loadingImage)) {
                list.addAll(imgs);
            }
            adapter.notifyDataSetChanged();
            dunshu.setText(loadingNumber);
            shijian.setText(loadingTime);

            ll_shijian.setVisibility(View.VISIBLE);
        } else {
            // In submit mode loadingImage usually defaults to "", whose split has size 1, so the
            // footer is added. The split only decides the footer here and does not fill `list`.
            List<String> imgs = Arrays.asList(loadingImage.split(","));
            if (imgs.size()<9){
                adapter.addFooterView(addFooter());
            }

            dunshu.setEnabled(true);
            btn.setVisibility(View.VISIBLE);
            // The location fix and the silent weighbridge lookup both run when the screen opens,
            // so tonnage may appear without user input.
            location();
            ll_shijian.setVisibility(View.GONE);

            tv_chaxun.setVisibility(View.VISIBLE);
            //自动查询一下地磅的吨数
            getData(true);
        }


    }

    /**
     * Queries weighbridge records for this plate in a window from one hour before now to ten
     * minutes after now.
     */
    private void getData( boolean isAuto) {

        Map map=new HashMap();
        long nowtime = System.currentTimeMillis();
        // For example, at 12:00:00 the window runs from 11:00:00 to 12:10:00.
        long ago = nowtime-1 * 60 * 60 * 1000;
        map.put("Starttime",DateUtils.getDate2String(ago,"yyyy-MM-dd HH:mm:ss"));
        map.put("Endtime",DateUtils.getDate2String(System.currentTimeMillis()+10 * 60 * 1000,"yyyy-MM-dd HH:mm:ss"));
        map.put("Truckno",transportationPlate);
        map.put("Str1", "");

        OkUtil.postJson("http://cloud.weighbridge.example:7096/ZJ_MDGC_QSJK.aspx", map, new JsonCallback<List<DiBangBean>>() {
            @Override
            public void onSuccess(List<DiBangBean> strings) {
                if (strings!=null && strings.size()>0){
                    // Only the first record is used; its suttle string is divided by 1000, so
                    // "25340" shows as 25.34.
                    dunshu.setText(""+Double.parseDouble(strings.get(0).suttle)/1000);
                }else {
                    // The automatic lookup at startup stays silent when nothing is found.
                    if (!isAuto) {
                        toast("未查询到相关数据");
                    }
                }

            }

            @Override
            public Context showLoadingDialog() {
                return ZhuangHuoActivity.this;
            }
        });

    }

    /**
     * Creates the client and its listener once and reuses them, so each later call only starts
     * another one-shot fix.
     */
    @Permissions({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    private void location() {

        if (null == mLocationClient) {
            mLocationClient = new AMapLocationClient(this.getApplicationContext());
            //设置定位监听
            mLocationClient.setLocationListener(mAMapLocationListener);
            //设置定位参数
            mLocationOption = getDefaultOption();
            mLocationClient.setLocationOption(mLocationOption);
        }
        //启动定位
        mLocationClient.startLocation();

    }

    private void selectImage() {
        // The picker is capped at the remaining slots; with 4 photos already in the list, up to 5
        // more can be chosen.
        UploadImageUtil.getInstance().startSelector(ZhuangHuoActivity.this, 9 - list.size(), new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String url, File file) {
                list.add(url);
                int footerLayoutCount = adapter.getFooterLayoutCount();
                // The footer is dropped once nine URLs are reached and restored below nine, so the
                // grid never offers a tenth slot.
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
        // Each call inflates a new footer whose button opens the picker; callers check
        // getFooterLayoutCount first to avoid adding two.
        View view = LayoutInflater.from(this).inflate(R.layout.footer_zhuanghuo, null);
        ImageView upload = view.findViewById(R.id.iv_upload);
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        return view;
    }




    /*定位*/
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Only fixes with error code 0 are stored; failed fixes leave the previous values, which start
     * as empty strings.
     */
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    Log.d("高德定位3", loc.getLongitude() + "==" + loc.getLatitude());
                    longitude = String.valueOf(loc.getLongitude());
                    latitude = String.valueOf(loc.getLatitude());
                }
            }
        }
    };

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        // One high-accuracy fix without reverse geocoding, with an 8000 ms network timeout.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setNeedAddress(false);//不返回逆地理地址信息
        mOption.setHttpTimeOut(8000);//设置网络请求超时时间
        return mOption;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if location() ran, which happens only in submit mode.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Cursor range captured in afterTextChanged just before the last character is deleted.
     */
    public int selectionStart;
    public int selectionEnd;

    /*
     * 判断字符串是否是数字，且只能是保留小数点后四位。
     */
    public static boolean isOnlyPointNumber(String number) {
        // Digits, an optional point, then up to four digits: "12." and "3.1415" match, while ".5"
        // and "1.23456" do not.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,4}$");
        Matcher matcher = pattern.matcher(number);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }


}
