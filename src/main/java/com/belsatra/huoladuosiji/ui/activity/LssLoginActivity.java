/*
 * Phone login screen with two modes, a verification code or a password, chosen by
 * yanzhengmadenglu, which yzmdlclick and mmdlclick switch along with which inputs show. login
 * copies the three inputs into fields, then codeLogin or pasdLogin validates them and posts JSON
 * to the server. On success the response is stored through LssUserUtil, the user id becomes the
 * JPush alias, and the screen is replaced by BuQuanXinXiActivity or MainActivity depending on the
 * driver's audit status. Code sending runs from yanzhengma to FaSong to the countdown runnable,
 * with fasong and time deciding when a resend is allowed. initData loads platform info whose
 * agreement names label the agreement links.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.other.base.AppActivity;
import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.PlatformInfoBean;
import com.belsatra.huoladuosiji.network.Const;
import com.belsatra.huoladuosiji.ui.activity.base.MobileUtil;
import com.belsatra.huoladuosiji.utils.LssUserUtil;
import com.belsatra.huoladuosiji.utils.StringUtil;
import com.belsatra.huoladuosiji.utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LssLoginActivity extends AppActivity {

    @BindView(R.id.tv_wangjimima)
    TextView tv_wangjimima;
    @BindView(R.id.tv_zhuce)
    TextView tv_zhuce;
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.et_yanzhengma1)
    EditText et_yanzhengma1;
    @BindView(R.id.tv_yzmdl)
    TextView tv_yzmdl;
    @BindView(R.id.tv_mmdl)
    TextView tv_mmdl;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.tv_zhucexieyi)
    TextView tv_zhucexieyi;
    @BindView(R.id.tv_yonghuxieyi)
    TextView tvYonghuxieyi;
    private int yanzhengmadenglu = 0;//0：验证码登录    1:密码登录
    public String mobile = "";
    public String yanzhengma = "";
    public String yanzhengma1 = "";
    private static final int TIME_INIT = 60;//初始化时间60秒
    /**
     * Countdown seconds for the resend button; yanzhengma allows a resend only once this is below
     * 1.
     */
    private int time = TIME_INIT;
    /**
     * 0 until the first send; onError or a refused phone resets it to 0 so the next tap sends again.
     */
    private int fasong = 0;//是否发送
    /**
     * Created on the main thread during construction, so the runnable it schedules can update
     * tv_yanzhengma directly.
     */
    private Handler handler = new Handler();
    /**
     * Keeps the last successful login response; each login callback sets it before passing it to
     * putUser.
     */
    ResponseBean<LoginBean> loginBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_lss_login;
    }

    @Override
    protected void initView() {
        tv_wangjimima.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the foreground, a stored user causes both removeUserInfo
        // and removeOwnInfo to run, so arriving here clears the saved login.
        if (new LssUserUtil(LssLoginActivity.this).getUser() != null) {
            new LssUserUtil(LssLoginActivity.this).removeUserInfo();
            new LssUserUtil(LssLoginActivity.this).removeOwnInfo();
        }
    }
    @Override
    @OnClick({R.id.tv_login,R.id.tv_yonghuxieyi})
    public void onClick(View view) {
        // The binding sends both tv_login and tv_yonghuxieyi here, and the view id picks the
        // branch.
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_yonghuxieyi:
                //用户协议
                Bundle bundle2 = new Bundle();
                Intent intent2 = new Intent(this, WebActivity.class);
                // Reads platformInfoBean's name, which only getData's response sets.
                bundle2.putString("title", platformInfoBean.getUserAgreementName());
                // The page address is Const.BASE plus a fixed agreement code, and the title and
                // address travel in a Bundle under the extra key Message.
                bundle2.putString("urlname", Const.BASE + "/bigScreen_new/agreement?agreementCode=driverRegistered");
                intent2.putExtra("Message", bundle2);
                startActivity(intent2);
                break;
        }
    }
    @OnClick({R.id.tv_zhucexieyi})
    public void zcxyclick() {
        //注册协议
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, WebActivity.class);
        // The title comes from the same platformInfoBean that getData replaces on success.
        bundle.putString("title", platformInfoBean.getAgreementAppName());
        bundle.putString("urlname", Const.BASE + "/bigScreen_new/agreement?agreementCode=privacyPolicy");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }
    @OnClick({R.id.tv_yanzhengma})
    public void yanzhengma() {
        // Trace: the first tap sets fasong from 0 to 1 and sends. While the countdown runs, time
        // is between 0 and 60, so taps do nothing. Once the runnable leaves time at -1, a tap
        // sends again. A failed send sets fasong back to 0, so the next tap retries at once.
        if (fasong == 0){
            fasong = 1;
            FaSong();
        } else if (time <1){
            FaSong();
        }

    }
    @OnClick({R.id.tv_wangjimima})
    public void wangjimima() {
        startActivity(WangJiMiMaActivity.class);
    }
    @OnClick({R.id.tv_zhuce})
    public void zhuce() {
        startActivity(LssMyZhuCeActivity.class);
    }
    @OnClick({R.id.tv_yzmdl})
    public void yzmdlclick() {
        // Code mode shows the send button and code input, hides the password input, and swaps
        // view_1 and view_2 the opposite way to mmdlclick.
        yanzhengmadenglu = 0;
        tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_color));
        tv_mmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
        view_1.setVisibility(View.INVISIBLE);
        view_2.setVisibility(View.VISIBLE);
        tv_yanzhengma.setVisibility(View.VISIBLE);
        et_yanzhengma.setVisibility(View.VISIBLE);
        et_yanzhengma1.setVisibility(View.GONE);
        et_yanzhengma.setHint("请输入验证码");
    }
    @OnClick({R.id.tv_mmdl})
    public void mmdlclick() {
        // Password mode does the reverse of yzmdlclick. It removes the send button and code input
        // from layout with GONE and shows the password input.
        yanzhengmadenglu = 1;
        tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_mmdl.setTextColor(getResources().getColor(R.color.theme_color));
        view_1.setVisibility(View.VISIBLE);
        view_2.setVisibility(View.INVISIBLE);
        tv_yanzhengma.setVisibility(View.GONE);
        et_yanzhengma.setVisibility(View.GONE);
        et_yanzhengma1.setVisibility(View.VISIBLE);
        et_yanzhengma1.setHint("请输入密码");
    }
    private void login() {
        // All three inputs are read on every tap, whatever the mode, but only the ones for the
        // current mode are checked and sent.
        mobile = et_shoujihao.getText().toString().trim();
        yanzhengma = et_yanzhengma.getText().toString().trim();
        yanzhengma1 = et_yanzhengma1.getText().toString().trim();
        if (yanzhengmadenglu == 0) {
            codeLogin();
        } else {
            pasdLogin();
        }
    }

    /**
     * 验证码登录
     */
    private void codeLogin() {
        // The checks run in order and stop at the first failure with a toast. A request goes out
        // only if the phone is 11 characters long and passes MobileUtil.checkPhone, and the code
        // is non-empty and exactly 6 characters long.
        if (StringUtil.isEmpty(mobile.trim())) {
            toast("手机号不能为空");
            return;
        }
        if (mobile.trim().length() != 11) {
            toast("请输入正确的11位手机号码");
            return;
        }
        if (!MobileUtil.checkPhone(mobile.trim())) {
            toast("请输入正确的11位手机号码");
            return;
        }
        if (StringUtil.isEmpty(yanzhengma)) {
            toast("验证码不能为空");
            return;
        }
        // Only the length is tested here; what the characters are is left to the server.
        if (yanzhengma.length() != 6) {
            toast("验证码输入错误，请重新输入");
            return;
        }


        Map<String, Object> params = new HashMap<>();
        params.put("captcha", yanzhengma);
        params.put("phone", mobile);
        // appType 0 is sent with both login requests.
        params.put("appType", 0);
        OkUtil.postJson("sys/captchaLogin", params, new JsonCallback<ResponseBean<LoginBean>>() {
            @Override
            public void onSuccess(ResponseBean<LoginBean> loginBean) {

                // Saving the response into the field first means putUser persists the same object
                // that later callbacks can read.
                LssLoginActivity.this.loginBean = loginBean;
                new LssUserUtil(LssLoginActivity.this.getContext()).putUser(LssLoginActivity.this.loginBean);
                // The alias is the id from getSysUserVO. The callback ignores the result, so a
                // failed alias never blocks the navigation below.
                JPushInterface.setAlias(getContext(),loginBean.getResult().getSysUserVO().getId(), new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {

                    }
                });
                // A missing driver info object or an audit status of 0 both lead to
                // BuQuanXinXiActivity, and any other status leads to MainActivity. finish removes
                // the login screen from the back stack either way.
                if (loginBean.getResult().getSysDriverInfoVO() == null || loginBean.getResult().getSysDriverInfoVO().getAuditStatus() == 0){
                    //未认证
                    startActivity(BuQuanXinXiActivity.class);

                    finish();
                }else {

                    startActivity(MainActivity.class);
                    finish();
                }

            }

            @Override
            public Context showLoadingDialog() {
                return mActivity;
            }
        });
    }

    /**
     * 密码登录
     */
    private void pasdLogin() {
        if (StringUtil.isEmpty(mobile.trim())) {
            toast("手机号不能为空");
            return;
        }
        if (mobile.trim().length() != 11) {
            toast("请输入正确的11位手机号码");
            return;
        }
        if (!MobileUtil.checkPhone(mobile.trim())) {
            toast("请输入正确的11位手机号码");
            return;
        }
        if (StringUtil.isEmpty(yanzhengma1)) {
            toast("密码不能为空");
            return;
        }
        // Where the code path tests only length, the password format is decided entirely by
        // StringUtil.isPassword.
        if (!StringUtil.isPassword(yanzhengma1)) {
            toast("密码8到16位，必须包含大小写字母和数字");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("password", yanzhengma1);
        params.put("phone", mobile);
        params.put("appType", 0);
        // Success handling matches codeLogin step for step; only the endpoint and the secret field
        // differ.
        OkUtil.postJson("sys/moblieLogin", params, new JsonCallback<ResponseBean<LoginBean>>() {
            @Override
            public void onSuccess(ResponseBean<LoginBean> loginBean) {
                LssLoginActivity.this.loginBean = loginBean;
                new LssUserUtil(LssLoginActivity.this.getContext()).putUser(LssLoginActivity.this.loginBean);
                JPushInterface.setAlias(getContext(),loginBean.getResult().getSysUserVO().getId(), new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {

                    }
                });
                if (loginBean.getResult().getSysDriverInfoVO() == null || loginBean.getResult().getSysDriverInfoVO().getAuditStatus() == 0){
                    //去个人信息认证
                    startActivity(BuQuanXinXiActivity.class);

                    finish();
                }else {
                    //去首页
                    startActivity(MainActivity.class);
                    finish();
                }

            }

            @Override
            public Context showLoadingDialog() {
                return mActivity;
            }
        });
    }
    /**
     * 发送验证码
     */
    public void FaSong() {
        // Reads the phone again here because the send button can be tapped before login has ever
        // copied it.
        mobile = et_shoujihao.getText().toString().trim();
        // Both failure branches below reset fasong to 0, so the next tap retries without waiting
        // for a countdown.
        if (isEmpty(mobile) == false) {
            if (MobileUtil.checkPhone(mobile)) {
                Map<String, String> params = new HashMap<>();
                // Sends the code input's current, untrimmed text as captcha, together with fixed
                // smsmode and messageSource values and the phone.
                params.put("captcha", et_yanzhengma.getText().toString());
                params.put("smsmode", "0");
                params.put("messageSource", "0");
                params.put("phone", mobile);

                OkUtil.postJson("sms/send/verifyCode", params, new JsonCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        //获取验证码成功，开始读秒
                        tv_yanzhengma.setText("60");
                        // Setting time back to 60 restarts the count even after an earlier
                        // countdown left it at -1. The first tick, one second later, shows 59s.
                        time = TIME_INIT;
                        // The countdown is scheduled only on success, so a failed request leaves
                        // the label and time as they were.
                        handler.postDelayed(runnable, 1000);
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        // With fasong at 0, yanzhengma skips the time check and sends on the next
                        // tap.
                        fasong = 0;
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mActivity;
                    }
                });
            } else {
                fasong = 0;
                toast("请输入正确的手机号");
            }
        } else {
            fasong = 0;
            ToolsUtil.toast(LssLoginActivity.this, "手机号不能为空!");
        }
    }

    //定时器，进行读秒
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking. The label goes 59s down to 0s, then at -1 it shows the
            // resend text and stops rescheduling. time stays at -1, which reopens yanzhengma.
            time--;
            if (time >= 0) {
                tv_yanzhengma.setText("   " + time + "s   ");
                handler.postDelayed(this, 1000);
            } else {
                tv_yanzhengma.setVisibility(View.GONE);
                tv_yanzhengma.setVisibility(View.VISIBLE);
                tv_yanzhengma.setText("  重新获取    ");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the runnable cannot touch tv_yanzhengma after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    /**
     * Returns true only for null or length 0, so a whitespace-only string counts as non-empty.
     * FaSong trims before calling this.
     */
    public static boolean isEmpty(String str){
        if (str == null || str.length() == 0){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Starts as an empty instance so the agreement click handlers have an object to read before
     * getData's response replaces it.
     */
    PlatformInfoBean platformInfoBean = new PlatformInfoBean();
    @Override
    protected void initData() {
        getData();
    }
    private void getData() {
        // Sends no query params. On success the whole bean replaces the field, and both agreement
        // labels are set to the returned names wrapped in 《 》.
        OkUtil.get("ntocc/tmsInformationPlatform/Information", null, new JsonCallback<ResponseBean<PlatformInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<PlatformInfoBean> bean) {
                platformInfoBean = bean.getResult();
                tv_zhucexieyi.setText("《" + platformInfoBean.getAgreementAppName() + "》");
                tvYonghuxieyi.setText("《" + platformInfoBean.getUserAgreementName() + "》");
            }
        });
    }
}
