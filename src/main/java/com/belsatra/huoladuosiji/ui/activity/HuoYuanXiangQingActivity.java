/*
 * Shows the details of one order passed in through the intent's "data" Bundle and lets the driver
 * accept it. initListeners copies Bundle values into the bound text views, formats the prices and
 * loads a round avatar, while initThings only adjusts visibility from a build flag. onClick routes
 * the four clickable views: back finishes, two rows open WebActivity pages, and the submit view
 * posts the stored order id and, on success, returns RESULT_OK to the caller.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belsatra.huoladuosiji.BuildConfig;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.other.aop.SingleClick;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;

import java.util.HashMap;
import java.util.Map;

public class HuoYuanXiangQingActivity extends ToolBarActivity {

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.tv_huowu)
    TextView tv_huowu;
    @BindView(R.id.tv_chexing)
    TextView tv_chexing;
    @BindView(R.id.tv_jiaoyijipingjialiang)
    TextView tv_jiaoyijipingjialiang;
    @BindView(R.id.tv_zhuanghuoshijian)
    TextView tv_zhuanghuoshijian;
    @BindView(R.id.tv_xiehuoshijian)
    TextView tv_xiehuoshijian;
    @BindView(R.id.tv_huowuxinxi)
    TextView tv_huowuxinxi;
    @BindView(R.id.tv_xuqiucheliang)
    TextView tv_xuqiucheliang;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;


    /**
     * 辅定金
     */
    @BindView(R.id.tv_fudingjin)
    TextView tvFudingjin;

    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;

    /**
     * 运输方式
     */
    @BindView(R.id.tv_transportation)
    TextView tvTransportation;
    /**
     * 运输方式价格
     */
    @BindView(R.id.tv_transportation_price)
    TextView tv_transportation_price;
    /**
     * 上车价格
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * 补贴系数
     */
    @BindView(R.id.tv_allowance_factor)
    TextView tvAllowanceFactor;
    /**
     * Holds the "phone" extra copied in initListeners.
     */
    String dianhua = "";
    /**
     * 使用帮助
     */
    @BindView(R.id.rl_bangzhu)
    RelativeLayout rl_bangzhu;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xieyi;

    @BindView(R.id.im_tou)
    ImageView im_tou;


    /**
     * Order id from the "dingdanid" extra, defaulting to "". It is the only value sent when the
     * order is accepted, so initListeners must have set it before the submit view is clicked.
     */
    String dingdanid = "";

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_huoyuanxiangqing;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // When the ShowBelsaTra build flag is off, the whole ll_xieyi block is hidden.
        if(!BuildConfig.ShowBelsaTra){
            ll_xieyi.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        // Every later line reads this Bundle, so the caller must put the order fields under the
        // "data" extra. getString returns null for absent keys except where a default is given.
        Bundle bundle = getIntent().getBundleExtra("data");
        dingdanid = bundle.getString("dingdanid", "");
        dianhua = bundle.getString("phone");
        tv_shifadi.setText(bundle.getString("loadingName"));
        tv_mudidi.setText(bundle.getString("unloadName"));
        tv_huowu.setText(bundle.getString("shipperName"));
        tv_chexing.setText(bundle.getString("companyName"));
        tv_jiaoyijipingjialiang.setText(bundle.getString("jiaoyiliang"));//交易量
        tv_huowuxinxi.setText(bundle.getString("dfj"));

//        运输方式
        tvTransportation.setText(bundle.getString("transportationName"));
//        运输方式价格
        if (bundle.getInt("transportationModeId", 0) == 0) {
            tv_transportation_price.setText(bundle.getDouble("unitPrice") + "元/" + bundle.getString("goodsUntis", ""));
        } else {
            tv_transportation_price.setText(bundle.getDouble("carFreight") + "元/车");
        }
//        上车价格
        tvPrice.setText(bundle.getString("price") + "元/吨");
//        补贴系数
        tvAllowanceFactor.setText(bundle.getString("allowanceFactor") + "%");

        // TextUtils.isEmpty is true for both null and "", so either case shows the fixed
        // no-vehicle-type text instead.
        tv_xuqiucheliang.setText(TextUtils.isEmpty(bundle.getString("carTypeName")) ? "暂无车型车长" : bundle.getString("carTypeName"));
        // Service requirements and remarks are joined with one space into a single text.
        tv_beizhu.setText(bundle.getString("serviceRequire") + " " + bundle.getString("remarks"));

        // The placeholder shows while the avatar address loads, and CircleCrop trims the result to
        // a circle before it is set into im_tou.
        Glide.with(getContext()).load(bundle.getString("avatar"))
                .placeholder(R.drawable.driver_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(im_tou);
    }


    @OnClick({R.id.img_back, R.id.tv_tijiaorenzheng, R.id.rl_bangzhu, R.id.rl_xieyi})
    @SingleClick
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; the binding class wires only the four ids
        // listed in @OnClick to this method.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_bangzhu:
                startBangZhu();
                break;
            case R.id.rl_xieyi:
                startXieYi();
                break;

            case R.id.tv_tijiaorenzheng:
                // 提交接单请求，成功后返回上一页
                Map<String, String> map = new HashMap<>();
                map.put("id", dingdanid);
                // Sends {"id": dingdanid} as JSON to the receiveOrder path through OkUtil, and the
                // outcome comes back through this callback.
                OkUtil.postJson("ntocc/tmsOrder/receiveOrder", map, new JsonCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean dataBean) {
                        HuoYuanXiangQingActivity.this.toast(dataBean.getMessage());
                        // setResult must come before finish so the launching screen receives
                        // RESULT_OK and can react to the accepted order.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return HuoYuanXiangQingActivity.this;
                    }
                });

                break;
        }
    }

    /**
     * Packs the page title and address into a Bundle under the "Message" extra, keyed "title" and
     * "urlname", which is the shape both page launchers here pass to WebActivity.
     */
    private void startBangZhu() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, WebActivity.class);
        bundle.putString("title", "使用帮助");
        bundle.putString("urlname", "https://www.logistics.example/jeecg-boot/bigScreen_new/agreement?agreementCode=useHelp");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    /**
     * Same launch as startBangZhu, differing only in the title and the goodsTransport agreement
     * code.
     */
    private void startXieYi() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, WebActivity.class);
        bundle.putString("title", "运输协议");
        bundle.putString("urlname", "https://www.logistics.example/jeecg-boot/bigScreen_new/agreement?agreementCode=goodsTransport");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }
}
