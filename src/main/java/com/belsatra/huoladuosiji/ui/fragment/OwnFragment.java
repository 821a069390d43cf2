/*
 * Shows the signed-in driver's profile screen: tapping rows opens other activities, calls the
 * platform phone, uploads a new avatar, or leaves the fleet. All profile text, badges and row
 * visibility are written in one place, refreshUser, which asks UserUtil for the user bean and
 * copies it into the bound views. refreshOwnData, the fleet sign-out callback and onActivityResult
 * on RESULT_OK all lead into it. The text of tv_chedui is shared state: refreshUser writes it and
 * cysjclick reads it to choose between joining and leaving.
 */
package com.belsatra.huoladuosiji.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuosiji.BuildConfig;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.other.RefreshUserListener;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.BindCarActivity;
import com.belsatra.huoladuosiji.ui.activity.DangAnActivity;
import com.belsatra.huoladuosiji.ui.activity.JiaRuCheDuiActivity;
import com.belsatra.huoladuosiji.ui.activity.MainActivity;
import com.belsatra.huoladuosiji.ui.activity.NoticeActivity;
import com.belsatra.huoladuosiji.ui.activity.QianBaoActivity;
import com.belsatra.huoladuosiji.ui.activity.RenZhengActivity;
import com.belsatra.huoladuosiji.ui.activity.SettingActivity;
import com.belsatra.huoladuosiji.ui.activity.SiJiGuanLiActivity;
import com.belsatra.huoladuosiji.ui.activity.YaoQingSiJiActivity;
import com.belsatra.huoladuosiji.ui.fragment.base.ToolBarFragment;
import com.belsatra.huoladuosiji.utils.Bun;
import com.belsatra.huoladuosiji.utils.PhoneUtils;
import com.belsatra.huoladuosiji.utils.UploadImageUtil;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OwnFragment extends ToolBarFragment {

    @Override
    protected String provideTitle() {
        return "个人中心";
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_own;
    }

    @Override
    public void initListeners() {

    }

    @BindView(R.id.im_xiaoxi)
    ImageView im_xiaoxi;
    @OnClick(R.id.im_xiaoxi)
    public void Click() {
        startActivity(NoticeActivity.class);
    }

    @BindView(R.id.tv_shezhi)
    TextView tv_shezhi;
    @OnClick(R.id.tv_shezhi)
    public void SheZhiClick() {
        startActivity(SettingActivity.class);
    }

    @BindView(R.id.rl_gerenrenzheng)
    RelativeLayout rl_gerenrenzheng;
    @OnClick(R.id.rl_gerenrenzheng)
    public void GeRenRenZhengClick() {
        // Request code 1001 is what onActivityResult checks to reload the profile after
        // RenZhengActivity returns RESULT_OK; a plain startActivity would skip that reload.
        startActivityForResult(new Intent(getActivity(),RenZhengActivity.class),1001);
    }

    @BindView(R.id.ll_qianbao)
    LinearLayout ll_qianbao;
    @OnClick(R.id.ll_qianbao)
    public void ll_qianbaoclick() {
        startActivity(QianBaoActivity.class);
    }

    @BindView(R.id.ll_dangan)
    LinearLayout ll_dangan;
    @OnClick(R.id.ll_dangan)
    public void danganclick() {
        startActivity(DangAnActivity.class);
    }

    @BindView(R.id.ll_jiaruchedui)
    LinearLayout ll_jiaruchedui;
    @BindView(R.id.tv_chedui)
    TextView tv_chedui;

    /**
     * Holds the last auditStatus copied from the user bean; it starts at 0, refreshUser is the
     * only place that writes it, and the shown code reads it only to pick the verification icon.
     */
    int auditStatus = 0;

    /**
     * Branches on the text refreshUser last wrote. "加入车队", set for user type 0, opens
     * JiaRuCheDuiActivity with request code 1002. Any other text asks for confirmation and signs
     * out of the fleet, including "退出车队" for type 2 or whatever the layout holds before the first
     * refresh.
     */
    @OnClick(R.id.ll_jiaruchedui)
    public void cysjclick() {
        if (tv_chedui.getText().toString().equals("加入车队")) {
            startActivityForResult(new Intent(getActivity(), JiaRuCheDuiActivity.class), 1002);
        } else {
            new XPopup.Builder(getActivity()).asConfirm("", "确定退出当前车队？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Sends an empty body, and on success reloads the profile with rebuild true so
                    // the type, rows and label follow the new membership.
                    OkUtil.putJson("ntocc/tmsMotorcadeMember/signOut", new HashMap<>(), new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> bean) {
                            toast("退出成功");
                            refreshUser(true);
                        }

                        @Override
                        public Context showLoadingDialog() {
                            return OwnFragment.this.getActivity();
                        }
                    });
                }
            }).show();

        }
    }

    @BindView(R.id.im_touxiang)
    ImageView im_touxiang;
    @OnClick(R.id.im_touxiang)
    public void txclick(View view) {
        touXiangUpload();
    }

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.ll_cheliangguanli)
    LinearLayout ll_cheliangguanli;
    @OnClick(R.id.ll_cheliangguanli)
    public void clgl() {
        // Passes the current user's id and isGuanLiCar true to BindCarActivity in a Bun bundle; it
        // reads UserUtil's stored bean, so a user must already be loaded.
        startActivity(BindCarActivity.class, new Bun().putString("id", UserUtil.getInstance().getUserBean().getId()).putBoolean("isGuanLiCar", true).ok());
    }

    @BindView(R.id.ll_sijiguanli)
    LinearLayout ll_sijiguanli;
    @OnClick(R.id.ll_sijiguanli)
    public void sjgl() {
        startActivity(SiJiGuanLiActivity.class);
    }

    @BindView(R.id.ll_yaoqingsiji)
    LinearLayout ll_yaoqingsiji;
    @OnClick(R.id.ll_yaoqingsiji)
    public void csdlgl() {
        startActivity(YaoQingSiJiActivity.class);
    }

    @BindView(R.id.im_grrz)
    ImageView im_grrz;

    @BindView(R.id.ll_kefu)
    LinearLayout ll_kefu;
    @OnClick(R.id.ll_kefu)
    public void ll_kefu() {
        // Dials the platform phone held by UserUtil, the same number tv_gsdh's handler uses,
        // rather than reading the text shown in tv_gsdh.
        PhoneUtils.callPhone(getActivity(), UserUtil.getInstance().getPlatformPhone());
    }

    @BindView(R.id.tv_gsdh)
    TextView tv_gsdh;
    @OnClick(R.id.tv_gsdh)
    public void tv_gsdh() {
        PhoneUtils.callPhone(getActivity(), UserUtil.getInstance().getPlatformPhone());
    }

    @BindView(R.id.im_grsm)
    ImageView im_grsm;

    @BindView(R.id.tv_xiaoxi)
    TextView tv_xiaoxi;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @Override
    protected void initThings(View view) {
        super.initThings(view);
        // When the build flag ShowBelsaTra is false the ll_dangan row is hidden, so danganclick
        // cannot be reached by tapping.
        if (!BuildConfig.ShowBelsaTra){
            ll_dangan.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the user pick and crop an image. On success the local file is shown at once, cropped to
     * a circle, and only then is the returned url sent to the server, so the new avatar appears
     * before the server answers. The next refreshUser loads the avatar from the bean and replaces
     * this local image.
     */
    private void touXiangUpload() {
        UploadImageUtil.getInstance().startSelectorWithCrop(getActivity(), new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String url, File file) {
                Glide.with(getContext()).load(file).placeholder(R.drawable.mrtouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_touxiang);
                TouXiangShangChuan(url);
            }
        });
    }

    /**
     * Sends the uploaded image url as the avatar field and toasts whatever message the server
     * returns.
     */
    public void TouXiangShangChuan(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("avatar", url);
        OkUtil.putJson("ntocc/tmsShipper/changeAvatar", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                toast(bean.getMessage());
            }
        });
    }


    /**
     * Fetches the user bean through UserUtil, passing rebuild straight through, and in the
     * callback rewrites every profile view from it; of the bean's values, only auditStatus is kept
     * in a field.
     */
    private void refreshUser(boolean rebuild) {
        UserUtil.getInstance().refreshUserBean(getActivity(), rebuild, new RefreshUserListener() {
            @Override
            public void onRefreshUser(UserBean bean) {
                tv_gsdh.setText("服务热线:" + bean.getPlatformPhone());
                tvDescription.setText(bean.getDriverAppRemark());
                // Any exception in this block, for example a host activity that is not a
                // MainActivity, hides the unread badge, including one made visible just before a
                // failing showNoticeDot call.
                try {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (bean.getUnreadNumber() > 0) {
                        tv_xiaoxi.setVisibility(View.VISIBLE);
                        mainActivity.showNoticeDot(bean.getUnreadNumber());
                        // The badge text is capped but MainActivity gets the raw count: 150 unread
                        // shows "99+" here while showNoticeDot receives 150, and 7 shows "7".
                        if (bean.getUnreadNumber() > 99) {
                            tv_xiaoxi.setText("99+");
                        } else {
                            tv_xiaoxi.setText(bean.getUnreadNumber() + "");
                        }
                    } else {
                        tv_xiaoxi.setVisibility(View.GONE);
                        mainActivity.showNoticeDot(0);
                    }
                } catch (Exception e) {
                    tv_xiaoxi.setVisibility(View.GONE);
                }
                // Types 0 and 2 hide the two management rows and show the fleet row, labelled
                // "加入车队" or "退出车队". Any other type shows the management rows and hides the fleet
                // row, and leaves tv_chedui's text as it was.
                if (bean.getType() == 0) {
                    ll_sijiguanli.setVisibility(View.GONE);
                    ll_yaoqingsiji.setVisibility(View.GONE);
                    ll_jiaruchedui.setVisibility(View.VISIBLE);
                    tv_chedui.setText("加入车队");
                } else if (bean.getType() == 2) {
                    ll_sijiguanli.setVisibility(View.GONE);
                    ll_yaoqingsiji.setVisibility(View.GONE);
                    ll_jiaruchedui.setVisibility(View.VISIBLE);
                    tv_chedui.setText("退出车队");
                } else {
                    ll_sijiguanli.setVisibility(View.VISIBLE);
                    ll_yaoqingsiji.setVisibility(View.VISIBLE);
                    ll_jiaruchedui.setVisibility(View.GONE);
                }
                // Only type 0 shows the bare driver name; every other type appends the fleet name
                // in full-width brackets, so driver X in fleet Y reads "X（Y）".
                if (bean.getType() == 0) {
                    tv_name.setText(bean.getDriverName());
                } else {
                    tv_name.setText(bean.getDriverName() + "（" + bean.getMotorcadeName() + "）");
                }
                tv_phone.setText(bean.getPhone());
                Glide.with(getContext()).load(bean.getAvatar()).placeholder(R.drawable.mrtouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_touxiang);
                auditStatus = bean.getAuditStatus();
                // Status 2 shows im_grrz and hides im_grsm; every other status, including the
                // initial 0, does the reverse.
                if (auditStatus == 2) {
                    im_grrz.setVisibility(View.VISIBLE);
                    im_grsm.setVisibility(View.GONE);
                } else {
                    im_grrz.setVisibility(View.GONE);
                    im_grsm.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshOwnData() {
        refreshUser(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the screen unchanged. Both request codes reload with rebuild
        // false.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                refreshOwnData();
            } else if (requestCode == 1002) {
                refreshOwnData();
            }
        }
    }
}
