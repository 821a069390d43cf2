/*
 * Runs the sign-in screen, which has two modes: SMS code and password, held in yanzhengmadenglu
 * and switched by two tabs. Views are injected through LoginActivity_ViewBinding, and every tap
 * lands in onClick. onClick routes a login tap to login(), which reads the inputs into the
 * mobile/yanzhengma/yanzhengma1 fields and dispatches to codeLogin or pasdLogin. Both post to the
 * server, store the returned LoginBean, register a JPush alias and open the next screen. A code
 * request goes through FaSong and, on success, starts countDownTimer, whose label text also gates
 * further code requests.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.RegexUtils;
import com.belsatra.huoladuosiji.App;
import com.belsatra.huoladuosiji.BuildConfig;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.aop.SingleClick;
import com.belsatra.huoladuosiji.other.base.AppActivity;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.utils.StringUtil;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LoginActivity extends AppActivity {


    /**
     * Injected by LoginActivity_ViewBinding; these are null before binding and again after
     * unbind().
     */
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

    /**
     * Password input, visible only in mode 1, while et_yanzhengma holds the SMS code in mode 0;
     * the tab handlers keep exactly one of the two visible.
     */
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

    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;

    @BindView(R.id.cb_xieyi)
    CheckBox cb_xieyi;

    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;



    /**
     * 0 短信验证码登录 1密码登录
     */
    private int yanzhengmadenglu = 0;

    /**
     * Trimmed input text as of the last attempt; login() overwrites all three on every tap, so
     * stale values never reach a request.
     */
    public String mobile = "";
    public String yanzhengma = "";
    public String yanzhengma1 = "";


    /**
     * Runs 60 s and ticks each second, showing whole seconds by integer division (45300 ms shows
     * "45"). While digits are shown, the code-request tap returns early. onFinish restores the
     * resend label, which unblocks it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long l) {
            tv_yanzhengma.setText(l/1000+"");
        }

        @Override
        public void onFinish() {
            tv_yanzhengma.setText("重新获取");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lss_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When the flag is false the agreement row is hidden, and login() then skips the checkbox
        // requirement, since that check only runs while ll_xieyi is visible.
        if (!BuildConfig.ShowBelsaTra){
            ll_xieyi.setVisibility(View.GONE);
        }else{
            initXieYi();
        }
    }

    @SingleClick
    @OnClick({R.id.tv_wangjimima, R.id.tv_zhuce, R.id.tv_yanzhengma, R.id.tv_login,R.id.tv_yzmdl, R.id.tv_mmdl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wangjimima: //忘记密码
                startActivity(WangJiMiMaActivity.class);
                break;
            case R.id.tv_zhuce://注册
                startActivity(ZhuCeActivity.class);
                break;
            case R.id.tv_yanzhengma://验证码
                // Acts as a resend lock: requests are accepted only while the label shows one of
                // the two idle texts, never while the countdown digits are shown.
                if (!tv_yanzhengma.getText().toString().equals("获取验证码") && !tv_yanzhengma.getText().toString().equals("重新获取")) {
                    return;
                }
                mobile = et_shoujihao.getText().toString().trim();
                // An empty number and a malformed one get different messages; either stops before
                // any request is sent.
                if (mobile.isEmpty()){
                    toast("手机号不能为空!");
                    return;
                } else if (!RegexUtils.isMobileExact(mobile)) {//检查手机号是否合法
                    toast("请输入正确的手机号");
                    return;
                }
                // FaSong reads the phone field again itself rather than using mobile, which holds
                // the same trimmed value at this point.
                FaSong();
                break;
            case R.id.tv_login://登录
                login();
                break;
            case R.id.tv_yzmdl: {//验证码登录
                // Switching tabs only changes the mode flag and visibility; text already typed in
                // either input is kept.
                this.yanzhengmadenglu = 0;
                tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_color));
                tv_mmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
                view_1.setVisibility(View.INVISIBLE);
                view_2.setVisibility(View.VISIBLE);
                tv_yanzhengma.setVisibility(View.VISIBLE);
                et_yanzhengma.setVisibility(View.VISIBLE);
                et_yanzhengma1.setVisibility(View.GONE);
                et_yanzhengma.setHint("请输入验证码");
                tv_wangjimima.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_mmdl: {//密码登录
                this.yanzhengmadenglu = 1;
                tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
                tv_mmdl.setTextColor(getResources().getColor(R.color.theme_color));
                view_1.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.INVISIBLE);
                tv_yanzhengma.setVisibility(View.GONE);
                et_yanzhengma.setVisibility(View.GONE);
                et_yanzhengma1.setVisibility(View.VISIBLE);
                et_yanzhengma1.setHint("请输入密码");
                tv_wangjimima.setVisibility(View.VISIBLE);
                // Replaces all paint flags with underline, so any other flags on this paint are
                // cleared.
                tv_wangjimima.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            }
        }
    }

    /**
     * Applies the agreement gate first, then snapshots the inputs, so the mode handlers validate
     * exactly what was on screen at the tap.
     */
    private void login() {
        //是否阅读用户协议和隐私政策
        if (ll_xieyi.getVisibility() == View.VISIBLE) {
            if (!cb_xieyi.isChecked()) {
                toast("请先阅读并同意隐私政策与用户协议");
                return;
            }
        }
        mobile = et_shoujihao.getText().toString().trim();
        yanzhengma = et_yanzhengma.getText().toString().trim();
        yanzhengma1 = et_yanzhengma1.getText().toString().trim();

        // Mode 0 is the initial value, so the SMS-code path is used unless the password tab was
        // tapped.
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
        // Only the first failing check shows a toast. The code must be exactly 6 characters:
        // "12345" passes the empty check but fails here with the input-error message.
        if (!RegexUtils.isMobileExact(mobile)) {
            toast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(yanzhengma)) {
            toast("验证码不能为空");
        } else if (yanzhengma.length() != 6) {
            toast("验证码输入错误，请重新输入");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("captcha", yanzhengma);
            params.put("phone", mobile);
            params.put("appType", 0);
            OkUtil.postJson("sys/captchaLogin", params, new JsonCallback<ResponseBean<LoginBean>>() {
                @Override
                public void onSuccess(ResponseBean<LoginBean> body) {
                    // The login is stored before navigation so that the next screen can read it
                    // from UserUtil.
                    UserUtil.getInstance().putLoginBean(body.getResult());
                    // The alias is the user id, and its result callback is empty, so a failed
                    // registration does not block login.
                    JPushInterface.setAlias(getContext(), body.getResult().getSysUserVO().getId(), new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {

                        }
                    });
                    // A missing driver-info object or an audit status of 0 sends the user to
                    // BuQuanXinXiActivity; any other status opens MainActivity.
                    if (body.getResult().getSysDriverInfoVO() == null || body.getResult().getSysDriverInfoVO().getAuditStatus() == 0) {
                        startActivity(BuQuanXinXiActivity.class);
                    } else {
                        startActivity(MainActivity.class);
                    }
                    // Finishing removes this screen from the back stack, so pressing back does not
                    // return to it.
                    finish();
                }

                // Hands this activity to JsonCallback through its showLoadingDialog hook.
                @Override
                public Context showLoadingDialog() {
                    return mActivity;
                }
            });
        }
    }

    /**
     * 密码登录
     */
    private void pasdLogin() {

        if (!RegexUtils.isMobileExact(mobile)) {
            toast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(yanzhengma1)) {
            toast("密码不能为空");
        } else if (!StringUtil.isPassword(yanzhengma1)) {
            toast("密码8到16位，必须包含大小写字母和数字");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("password", yanzhengma1);
            params.put("phone", mobile);
            params.put("appType", 0);
            // This path uses a different endpoint, but its success handling repeats codeLogin's
            // step for step, so a change to the routing must be made in both.
            OkUtil.postJson("sys/moblieLogin", params, new JsonCallback<ResponseBean<LoginBean>>() {
                @Override
                public void onSuccess(ResponseBean<LoginBean> body) {
                    UserUtil.getInstance().putLoginBean(body.getResult());
                    JPushInterface.setAlias(getContext(), body.getResult().getSysUserVO().getId(), new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                        }
                    });
                    if (body.getResult().getSysDriverInfoVO() == null || body.getResult().getSysDriverInfoVO().getAuditStatus() == 0) {
                        startActivity(BuQuanXinXiActivity.class);
                    } else {
                        startActivity(MainActivity.class);
                    }
                    finish();
                }

                @Override
                public Context showLoadingDialog() {
                    return mActivity;
                }
            });
        }
    }

    /**
     * 获取发送验证码
     */
    public void FaSong() {
        // The phone is read straight from the field, so FaSong also works when called outside
        // onClick, though without onClick's number validation.
        Map<String, String> parms = new HashMap<>();
        parms.put("smsmode", "0");
        parms.put("messageSource", "0");
        parms.put("phone", et_shoujihao.getText().toString().trim());
        OkUtil.postJson("sms/send/verifyCode", parms, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean body) {
                // The countdown starts only after the server confirms. On failure the label keeps
                // its idle text, so the user can tap again at once.
                countDownTimer.start();
            }

            @Override
            public Context showLoadingDialog() {
                return mActivity;
            }
        });
    }


    private void initXieYi() {
        // Character indices: the first bracketed title spans 7 to 17 and the second 18 to 30,
        // which is the end of the 31-character string. Each span uses an exclusive end of 18 and
        // 31.
        SpannableString s = new SpannableString("我已阅读并同意《蓝鲸物流网隐私协议》《蓝鲸物流网用户注册协议》");
        // Opens WebActivity with a Bundle under the "Message" extra holding a "title" and a
        // "urlname"; WebActivity must read the same keys.
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();  //用于存放字符，以键值对的形式存在
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                bundle.putString("title", "蓝鲸物流网隐私协议");
                bundle.putString("urlname", "https://www.logistics.example/jeecg-boot/bigScreen_new/agreement?agreementCode=privacyPolicy");
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers indices 18 to 31; a change to the sentence text must move these offsets and those
        // of the first span.
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();  //用于存放字符，以键值对的形式存在
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                bundle.putString("title", "蓝鲸物流网用户注册协议");
                bundle.putString("urlname", "https://www.logistics.example/jeecg-boot/bigScreen_new/agreement?agreementCode=driverRegistered");
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 18, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 18, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(s);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Static entry point that can be called from anywhere, using the application context. NEW_TASK
     * is needed because that context is not an activity, and CLEAR_TASK empties the existing back
     * stack.
     */
    public static void startLogin() {
        Intent intent = new Intent(App.app, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.app.startActivity(intent);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any stored login is removed each time this screen becomes visible, so reaching this
        // screen amounts to logging out.
        if (UserUtil.getInstance().getLoginBean() != null) {
            UserUtil.getInstance().removeLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further onTick calls from touching views after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
