/*
 * Settings screen for the signed-in user: every tappable row goes through one onClick switch. That
 * switch opens password screens or in-app web pages, dials a number, asks before clearing the
 * cache or logging out, or starts an upgrade check. onResume re-reads the cache size, the version
 * name and both password-row labels each time the screen returns, so the labels follow changes
 * made on the password screens. initThings may hide three web-page rows depending on a build flag.
 * The binding class injects the views into these fields and routes clicks to onClick.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuosiji.BuildConfig;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.utils.Bun;
import com.belsatra.huoladuosiji.utils.CacheUtils;
import com.belsatra.huoladuosiji.utils.PhoneUtils;
import com.belsatra.huoladuosiji.utils.UserUtil;
import com.tencent.bugly.beta.Beta;

public class SettingActivity extends ToolBarActivity {

    @BindView(R.id.img_backs)
    ImageView img_backs;
    @BindView(R.id.tv_zhifumima)
    TextView tv_zhifumima;
    @BindView(R.id.tv_denglumima)
    TextView tv_denglumima;
    @BindView(R.id.cache_size)
    TextView cache_size;


    @BindView(R.id.ll_setzhifumima)
    LinearLayout ll_setzhifumima;
    @BindView(R.id.ll_setloginpassword)
    LinearLayout ll_setloginpassword;
    @BindView(R.id.ll_guanyuwomen)
    LinearLayout ll_guanyuwomen;
    @BindView(R.id.ll_lianxiwomen)
    LinearLayout ll_lianxiwomen;
    @BindView(R.id.clear_ll)
    LinearLayout clear_ll;
    @BindView(R.id.tv_tuichu)
    TextView tv_tuichu;
    @BindView(R.id.ll_banbengengxin)
    LinearLayout ll_banbengengxin;
    @BindView(R.id.ll_yinsi)
    LinearLayout ll_yinsi;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Dispatch is on the clicked view's id, so a row only reaches this method if its id is listed
     * in the annotation and it has a case below.
     */
    @OnClick({R.id.img_backs, R.id.ll_setzhifumima, R.id.tv_tuichu, R.id.ll_setloginpassword, R.id.ll_guanyuwomen, R.id.ll_lianxiwomen, R.id.clear_ll, R.id.ll_banbengengxin, R.id.ll_yinsi, R.id.ll_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_backs:
                finish();
                break;
            case R.id.ll_setzhifumima:
                //判断支付密码是否设置，设置做处理修改支付密码，未设置做处理如何设置，
                // 并传入不同的值，0.未设置 1.已设置
                if (UserUtil.getInstance().getUserBean().getIsPayPassword() == 0) {
                    // Both branches open the same screen and differ only in the wjorsz value. That
                    // value travels inside a Bundle stored under the "Message" extra, not as a
                    // top-level int extra.
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(SettingActivity.this, WangJiZhiFuMiMaActivity.class);
                    bundle.putInt("wjorsz", 0);
                    intent.putExtra("Message", bundle);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(SettingActivity.this, WangJiZhiFuMiMaActivity.class);
                    bundle.putInt("wjorsz", 1);
                    intent.putExtra("Message", bundle);
                    startActivity(intent);

                }
                break;
            case R.id.ll_setloginpassword:
                startActivity(WangJiMiMaActivity.class);
                break;
            case R.id.ll_guanyuwomen:
                // WebActivity gets its title and page address inside a Bundle built with Bun and
                // stored under "Message". The privacy and agreement cases below follow the same
                // pattern with other titles and agreementCode values.
                Intent intent = new Intent(this, WebActivity.class);
                Bundle bundle = new Bun().putString("title", "关于我们")
                        .putString("urlname", "https://www.platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=aboutUs").ok();
                intent.putExtra("Message", bundle);
                startActivity(intent);
                break;
            case R.id.ll_lianxiwomen:
                // The number comes from UserUtil's platform phone, not from the signed-in user's
                // data.
                PhoneUtils.callPhone(this, UserUtil.getInstance().getPlatformPhone());
                break;
            case R.id.clear_ll:
                // The prompt embeds whatever cache_size currently shows, which is the value set in
                // onResume or by an earlier clear. On confirm the cache is cleared and the size
                // recomputed so the row shows the new total; cancel does nothing.
                new XPopup.Builder(this)
                        .asConfirm("清除缓存", "是否清除应用所产生的" + cache_size.getText().toString() + "缓存数据？", "取消", "清除", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                CacheUtils.clearAll();
                                cache_size.setText(CacheUtils.getCacheSize());
                                toast("清除成功");

                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false)
                        .show();
                break;
            case R.id.tv_tuichu:
                // Logout happens only on confirm, and the stored login is removed before
                // LoginActivity.startLogin is called.
                new XPopup.Builder(this)
                        .asConfirm("提示", "您确定退出当前账号", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                toast("退出成功");
                                UserUtil.getInstance().removeLogin();
                                LoginActivity.startLogin();
                            }
                        })
                        .show();
                break;
            case R.id.ll_banbengengxin:
                // Hands the version check and any upgrade prompt to Beta.checkUpgrade; nothing
                // comes back to this activity.
                Beta.checkUpgrade(true, false);
                break;
            case R.id.ll_yinsi:
                Intent intent2 = new Intent(this, WebActivity.class);
                Bundle bundle2 = new Bun().putString("title", "示例平台隐私协议")
                        .putString("urlname", "https://www.platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=privacyPolicy").ok();
                intent2.putExtra("Message", bundle2);
                startActivity(intent2);
                break;
            case R.id.ll_xieyi:
                Intent intent1 = new Intent(this, WebActivity.class);
                Bundle bundle1 = new Bun().putString("title", "示例平台用户注册协议")
                        .putString("urlname", "https://www.platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=driverRegistered").ok();
                intent1.putExtra("Message", bundle1);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_setting;
    }

    @Override
    protected CharSequence provideTitle() {
        return "设置";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // With ShowBelsaTra false, the about, privacy and registration-agreement rows are hidden,
        // so their cases below cannot be reached by a tap.
        if (!BuildConfig.ShowBelsaTra) {
            ll_guanyuwomen.setVisibility(View.GONE);
            ll_yinsi.setVisibility(View.GONE);
            ll_xieyi.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        cache_size.setText(CacheUtils.getCacheSize());
        tvVersion.setText(AppUtils.getAppVersionName());

        // A flag of 0 selects the set-password text, and any other value selects the
        // change-password text. The login-password label below follows the same rule using
        // getIsPassword.
        if (UserUtil.getInstance().getUserBean().getIsPayPassword() == 0) {
            tv_zhifumima.setText("设置支付密码");
        } else {
            tv_zhifumima.setText("修改支付密码");
        }

        if (UserUtil.getInstance().getUserBean().getIsPassword() == 0) {
            tv_denglumima.setText("设置登录密码");
        } else {
            tv_denglumima.setText("修改登录密码");
        }

    }
}
