/*
 * Shows the details of one freight listing, which arrive as strings in the "data" intent bundle,
 * and lets the user accept it. initListeners copies the bundle values into the bound views and
 * loads the avatar. It also keeps the phone number and order id in fields. onClick reads those
 * fields when the phone icon or submit view is tapped, and until initListeners runs they hold
 * empty strings. Accepting posts the id as JSON to the receiveOrder endpoint; on success it shows
 * the server's message and closes the screen.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.network.Const;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses the plain BasePresenterImp because its one network call goes straight through OkUtil
 * instead of a presenter.
 */
public class LssHuoYuanXiangQingActivity extends ToolBarActivity<BasePresenterImp> implements BaseView {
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
    @BindView(R.id.tv_qiwangyunfei)
    TextView tv_qiwangyunfei;
    @BindView(R.id.tv_xuqiucheliang)
    TextView tv_xuqiucheliang;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_fudingjin)
    TextView tvFudingjin;
    @BindView(R.id.im_dianhua)
    ImageView im_dianhua;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;
    @BindView(R.id.tv_upstream_customer)
    TextView tvUpstreamCustomer;
    @BindView(R.id.tv_transportation)
    TextView tvTransportation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_allowance_factor)
    TextView tvAllowanceFactor;
    /**
     * Set in initListeners. dingdanid falls back to "" when its key is missing, but dianhua takes
     * whatever getString("phone") returns, with no default.
     */
    String dianhua = "";
    String dingdanid = "";
    @BindView(R.id.rl_bangzhu)
    RelativeLayout rl_bangzhu;
    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xieyi;
    @BindView(R.id.im_tou)
    ImageView im_tou;
    @OnClick({R.id.rl_xieyi, R.id.img_back, R.id.rl_bangzhu, R.id.tv_tijiaorenzheng, R.id.im_dianhua})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_bangzhu:
                startBangZhu();
                break;
            case R.id.rl_xieyi:
                startXieYi();
                break;
            case R.id.im_dianhua:
                PhoneUtils.dial(dianhua);
                break;
            case R.id.tv_tijiaorenzheng:
                // The request body is a single entry: an order id of "42" is sent as {"id":"42"}.
                Map<String, String> map = new HashMap<>();
                map.put("id", dingdanid);
                OkUtil.postJson("ntocc/tmsOrder/receiveOrder", map, new JsonCallback<ResponseBean>() {
                    @Override
                    public Context showLoadingDialog() {
                        return LssHuoYuanXiangQingActivity.this;
                    }

                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // Only the success path is handled here. The screen closes right after the
                        // toast, so the user goes back to whatever launched it.
                        toast(responseBean.getMessage());
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * The "title" and "urlname" keys and the "Message" extra are what WebActivity is handed, so
     * they must stay in step with it.
     */
    private void startBangZhu() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, WebActivity.class);
        bundle.putString("title", "使用帮助");
        // The URL is built on Const.BASE, so it follows the configured server, and the
        // agreementCode query value picks the page.
        bundle.putString("urlname", Const.BASE + "/bigScreen_new/agreement?agreementCode=useHelp");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    /**
     * Same hand-off as startBangZhu; only the title and the agreementCode value differ.
     */
    private void startXieYi() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, WebActivity.class);
        bundle.putString("title", "运输协议");
        bundle.putString("urlname", Const.BASE + "/bigScreen_new/agreement?agreementCode=goodsTransport");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_huoyuanxiangqing;
    }

    /**
     * Nothing is set up here; all bundle reading happens in initListeners.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {
        // Precondition: the launching intent must carry a Bundle under "data", because every field
        // and view below is filled from it.
        Bundle bundle = getIntent().getBundleExtra("data");
        dingdanid = bundle.getString("dingdanid", "");
        dianhua = bundle.getString("phone");
        tv_shifadi.setText(bundle.getString("loadingName"));
        tv_mudidi.setText(bundle.getString("unloadName"));
        tv_huowu.setText(bundle.getString("shipperName"));
        tv_chexing.setText(bundle.getString("companyName"));
        tv_jiaoyijipingjialiang.setText(bundle.getString("jiaoyiliang"));
        tv_huowuxinxi.setText(bundle.getString("dfj"));
        tv_qiwangyunfei.setText(bundle.getString("freightHope") + "元");
        tvUpstreamCustomer.setText(bundle.getString("upstreamCustomersName"));// 上游客户
        tvTransportation.setText(bundle.getString("transportationName"));// 运输
        tvPrice.setText(bundle.getString("priceName"));
        // allowanceFactor is shown as a percentage by appending "%", so "5" displays as "5%".
        tvAllowanceFactor.setText(bundle.getString("allowanceFactor") + "%");// 允差
        // freightHope must parse as a number. A value equal to zero, such as "0" or "0.00", shows
        // 暂无, and any other value, e.g. "350", shows "350元".
        if (Double.parseDouble(bundle.getString("freightHope"))==0.0){
            tv_qiwangyunfei.setText("暂无");
        }else {
            tv_qiwangyunfei.setText(bundle.getString("freightHope") + "元");
        }
        tv_xuqiucheliang.setText(bundle.getString("carTypeName"));
        // Service requirement and remarks are joined with one space, so "A" and "B" display as "A
        // B".
        tv_beizhu.setText(bundle.getString("serviceRequire") + " " + bundle.getString("remarks"));
        // The driver_avatar drawable shows while loading, and the CircleCrop transform crops the
        // loaded avatar to a circle before it is set on im_tou.
        Glide.with(getContext()).load(bundle.getString("avatar")).placeholder(R.drawable.driver_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_tou);

    }

    @Override
    public BasePresenterImp createPresenter() {
        return new BasePresenterImp();
    }

    @Override
    protected CharSequence provideTitle() {
        // The title is empty; the layout's own img_back view handles going back.
        return "";
    }
}
