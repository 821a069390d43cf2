/*
 * Runs a three-tab home screen and, while it lives, uploads the device position to the server.
 * initThings first wires the tab listeners, then shows the center fragment, starts a location
 * client that reports every 30 seconds, and refreshes the user record. Each successful fix is
 * posted with the user's vehicle licence number when one is set, and every location callback then
 * calls LocationApiUtils.send. Tabs switch by hiding the fragment held in curFragment and adding
 * or showing the next one. Each user refresh updates the unread dot and decides whether to show a
 * prompt that opens BindCarActivity; returning from that screen triggers another refresh.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.other.RefreshUserListener;
import com.belsatra.huoladuosiji.other.aop.Permissions;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.BaseActivity;
import com.belsatra.huoladuosiji.ui.fragment.HuoYunZhongXinFragment;
import com.belsatra.huoladuosiji.ui.fragment.MyYunDanFragment;
import com.belsatra.huoladuosiji.ui.fragment.OwnFragment;
import com.belsatra.huoladuosiji.ui.widget.SpanStrPopup;
import com.belsatra.huoladuosiji.utils.LocationApiUtils;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {


    @BindView(R.id.menu_two)
    RelativeLayout menuTwo;
    @BindView(R.id.menu_three)
    LinearLayout menuThree;
    @BindView(R.id.menu_four)
    LinearLayout menuFour;
    @BindView(R.id.menu_two_img)
    ImageView menuTwoImg;
    @BindView(R.id.menu_three_img)
    ImageView menuThreeImg;
    @BindView(R.id.menu_four_img)
    ImageView menuFourImg;
    @BindView(R.id.menu_two_text)
    TextView menuTwoText;
    @BindView(R.id.menu_three_text)
    TextView menuThreeText;
    @BindView(R.id.menu_four_text)
    TextView menuFourText;
    /**
     * Created lazily on the first selection of the menuTwo tab and kept for the activity's life.
     */
    private MyYunDanFragment indexFragment;
    /**
     * The fragment now visible; switchContent compares against it and callers pass it as the
     * fragment to hide, so it must always point at an added, shown fragment.
     */
    private Fragment curFragment;
    private HuoYunZhongXinFragment huoYunZhongXinFragment;
    private OwnFragment ownFragment;
    /**
     * Label text colors for the selected and unselected tabs; tab icons are swapped separately by
     * drawable.
     */
    private int selectedColor = Color.parseColor("#FF8B09");
    private int unselectedColor = Color.parseColor("#656565");
    /**
     * Minimum milliseconds between data refreshes caused by tapping a tab; the three timestamps
     * hold each tab's last refresh time and start at 0, so the first tap on each tab always
     * refreshes.
     */
    int minRefreshGap = 5000;
    long homeRefreshTime = 0;
    long orderRefreshTime = 0;
    long userRefreshTime = 0;
    @BindView(R.id.im_yuandian)
    ImageView im_yuandian;
    /**
     * Assigned to the running instance in initThings.
     */
    public static MainActivity activity = null;
    /**
     * Built in location() and released in onDestroy; mLocationOption holds the interval and sensor
     * settings applied to it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //定位监听器
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        // Uploads only when the fix is non-null, has error code 0, and the stored user has a
        // non-empty licence number; otherwise the upload is skipped.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {

                    String card = UserUtil.getInstance().getUserBean().getVehicleLicenseNumber();
                    if (!TextUtils.isEmpty(card)) {
                        //上传当前位置
                        Map<String, String> map = new HashMap<>();
                        map.put("vehicleLicenseNumber", card);
                        map.put("longitude", String.valueOf(aMapLocation.getLongitude()));
                        map.put("latitude", String.valueOf(aMapLocation.getLatitude()));
                        // The bearing is sent as "agl", and "gtm" is the device clock at upload
                        // time rather than the fix's own timestamp.
                        map.put("agl", String.valueOf(aMapLocation.getBearing()));
                        map.put("gtm", String.valueOf(System.currentTimeMillis()));

                        // The upload result is not used: failures are only logged and success is
                        // ignored, so a lost position is not retried and the next fix arrives on
                        // the next interval.
                        OkUtil.postJson("ntocc/tmsVehicleLocation/add_app_location", map, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            protected void onError(Exception error) {
                                LogUtils.e(error.getMessage());
                            }

                            @Override
                            public void onSuccess(ResponseBean<Object> bean) {

                            }
                        });
                    }

                }
            }
            // Reached for every callback, including null or failed fixes and fixes that were not
            // uploaded.
            LocationApiUtils.send(MainActivity.this);
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    /**
     * Any positive count shows the dot; zero or a negative count sets it to GONE so it takes no
     * layout space.
     */
    public void showNoticeDot(int number) {//是否显示小红点
        if (number > 0) {
            im_yuandian.setVisibility(View.VISIBLE);
        } else {
            im_yuandian.setVisibility(View.GONE);
        }
    }

    /**
     * The vehicle-data prompt; null until first shown, then kept so a later refresh can dismiss
     * it.
     */
    BasePopupView buquanPop;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        activity = this;

        // Listeners are set before any fragment is shown, so the tabs respond from the first
        // frame.
        setMenu();
        //默认显示

        if (huoYunZhongXinFragment == null) {
            huoYunZhongXinFragment = new HuoYunZhongXinFragment();
        }

        // replace makes the center fragment the only initial content, under tag "tab_one"; setting
        // curFragment right after lets the first tab switch hide it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fram_content, huoYunZhongXinFragment, "tab_one");
        transaction.commit();
        curFragment = huoYunZhongXinFragment;

        location();

        initUser();

    }

    private void initUser() {
        // The callback runs on every refresh, at startup and again after BindCarActivity returns,
        // so the dot, the authorization and the prompt are all re-evaluated each time.
        UserUtil.getInstance().refreshUserBean(this, false, new RefreshUserListener() {
            @Override
            public void onRefreshUser(UserBean userBean) {

                showNoticeDot(userBean.getUnreadNumber());


                //授权
                LocationApiUtils.auth(MainActivity.this, userBean.getNetworkFreightAppIdAndroid(), userBean.getNetworkFreightAppSecurityAndroid());


                // A completion flag of 1 shows the prompt; any other value dismisses a prompt
                // already shown.
                if (userBean.getIsCompletion() == 1) {
                    // This guard keeps a second popup from stacking while the field still holds
                    // one.
                    if (buquanPop == null) {
                        SpannableString span = new SpannableString("根据省监测平台最新要求：\r您需要补全绑定车辆的排放标准、挂车行驶证、挂车牌照号\r请点击前往");
                        // Each span colors a character range of the text above, start inclusive
                        // and end exclusive, so 0 to 11 covers the first eleven characters;
                        // changing the text means recomputing all five ranges.
                        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 18, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 23, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 28, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 34, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        buquanPop = new XPopup.Builder(MainActivity.this)
                                .isDestroyOnDismiss(true) //对于一次性的弹窗，如果想显示和隐藏多次，那么禁用这个功能
                                .asCustom(new SpanStrPopup(MainActivity.this)
                                        .setTitleContent("", span, "", "前往")
                                        .setListener(new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                Intent intent = new Intent(MainActivity.this, BindCarActivity.class);
                                                Bundle b = new Bundle();
                                                // BindCarActivity receives the user id and two flags
                                                // inside a nested Bundle under the extra key "data".
                                                b.putString("id", userBean.getId());
                                                b.putBoolean("isGuanLiCar", true);
                                                b.putBoolean("fromMain", true);
                                                intent.putExtra("data", b);
                                                // Request code 6542 is matched in onActivityResult,
                                                // which reruns initUser.
                                                MainActivity.this.startActivityForResult(intent, 6542);

                                            }
                                        }, null)).show();
                    }
                } else {
                    if (buquanPop != null) {
                        buquanPop.dismiss();
                    }
                }
            }
        });
    }


    @Permissions({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION})
    private void location() {

        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 30 * 1000 = 30000 ms, so fixes and the uploads they trigger repeat every 30 seconds
        // while the client runs.
        mLocationOption.setInterval(30 * 1000);
        /**
         * 设置是否使用传感器
         * 【不适用于设备频繁移动获取精确位置的业务场景】
         */
        mLocationOption.setSensorEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * Selects a tab by index: 0 for the menuTwo tab, 1 for the center tab, 2 for the own tab;
     * unlike the tap listeners it triggers no data refresh, and any other index does nothing.
     */
    public void clickEvent(int i) {
        switch (i) {
            case 0:
                menuTwoText.setTextColor(selectedColor);
                menuThreeText.setTextColor(unselectedColor);
                menuFourText.setTextColor(unselectedColor);
                menuTwoImg.setImageResource(R.drawable.meue_order);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);

                if (indexFragment == null) {
                    indexFragment = new MyYunDanFragment();
                }
                switchContent(curFragment, indexFragment);
                break;
            case 1:
                menuTwoText.setTextColor(unselectedColor);
                menuThreeText.setTextColor(selectedColor);
                menuFourText.setTextColor(unselectedColor);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);

                if (huoYunZhongXinFragment == null) {
                    huoYunZhongXinFragment = new HuoYunZhongXinFragment();
                }
                switchContent(curFragment, huoYunZhongXinFragment);
                break;
            case 2:
                menuTwoText.setTextColor(unselectedColor);
                menuThreeText.setTextColor(unselectedColor);
                menuFourText.setTextColor(selectedColor);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own);

                if (ownFragment == null) {
                    ownFragment = new OwnFragment();
                }
                switchContent(curFragment, ownFragment);
                break;
        }
    }

    private void setMenu() {

        // Each listener recolors all three labels and icons, switches the content, then refreshes
        // the shown fragment, at most once per minRefreshGap.
        menuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuTwoText.setTextColor(selectedColor);
                menuThreeText.setTextColor(unselectedColor);
                menuFourText.setTextColor(unselectedColor);
                menuTwoImg.setImageResource(R.drawable.meue_order);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);

                if (indexFragment == null) indexFragment = new MyYunDanFragment();

                switchContent(curFragment, indexFragment);
                // For example, with the last refresh at 17000, a tap at 20000 has a gap of 3000,
                // which is not over 5000, so it is skipped; a tap at 23000 has a gap of 6000,
                // refreshes, and stores 23000. An exception from the refresh is swallowed before
                // the timestamp is stored, so the next tap tries again.
                try {//防止5秒内重复刷新
                    if (System.currentTimeMillis() - homeRefreshTime > minRefreshGap) {
                        indexFragment.getVisibleFragmentAndRefreshData();
                        homeRefreshTime = System.currentTimeMillis();
                    }
                } catch (Exception e) {
                }
            }
        });

        menuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuTwoText.setTextColor(unselectedColor);
                menuThreeText.setTextColor(selectedColor);
                menuFourText.setTextColor(unselectedColor);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);

                if (huoYunZhongXinFragment == null) {
                    huoYunZhongXinFragment = new HuoYunZhongXinFragment();
                }
                switchContent(curFragment, huoYunZhongXinFragment);

                try {//防止5秒内重复刷新
                // Same 5-second gate, using the center tab's own timestamp.
                if (System.currentTimeMillis() - orderRefreshTime > minRefreshGap) {
                    huoYunZhongXinFragment.refreshOwnData();
                    orderRefreshTime = System.currentTimeMillis();
                }
                } catch (Exception e) {
                }


            }
        });

        menuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuTwoText.setTextColor(unselectedColor);
                menuThreeText.setTextColor(unselectedColor);
                menuFourText.setTextColor(selectedColor);
                menuTwoImg.setImageResource(R.drawable.meue_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own);

                if (ownFragment == null) ownFragment = new OwnFragment();
                switchContent(curFragment, ownFragment);
                try {//防止5秒内重复刷新
                // Same 5-second gate, using the own tab's timestamp.
                if (System.currentTimeMillis() - userRefreshTime > minRefreshGap) {
                    ownFragment.refreshOwnData();
                    userRefreshTime = System.currentTimeMillis();
                }
                } catch (Exception e) {
                }
            }
        });


    }


    /**
     * Callers pass curFragment as from. Each fragment is added once and afterwards only hidden or
     * shown, so none is removed and each keeps its state; selecting the fragment already shown
     * does nothing.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (curFragment != to) {
            curFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // The first time a fragment is selected it is added to the container; after that it is
            // only shown again.
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.fram_content, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键时回到桌面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens the launcher home screen and consumes the event, so this activity stays
            // in its task instead of finishing; every other key goes to the superclass.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns to the center tab without a data refresh; it relies on initThings having already
     * created huoYunZhongXinFragment.
     */
    public void rebackHome() {
        menuTwoText.setTextColor(unselectedColor);
        menuThreeText.setTextColor(selectedColor);
        menuFourText.setTextColor(unselectedColor);
        menuTwoImg.setImageResource(R.drawable.meue_order_gray);
        menuThreeImg.setImageResource(R.drawable.menu_center);
        menuFourImg.setImageResource(R.drawable.menu_own_gray);
        switchContent(curFragment, huoYunZhongXinFragment);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reruns the user refresh whatever the result code, so the prompt is shown again or
        // dismissed based on the updated record.
        if (requestCode == 6542) {
            initUser();
        }
    }


    @Override
    public void initListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client started in initThings reports for the activity's whole life and stops with it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
