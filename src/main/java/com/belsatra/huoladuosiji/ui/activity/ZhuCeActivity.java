/*
 * Registers a driver account from a phone number, an SMS code and a password typed twice. Tapping
 * the code label validates the number and posts a send request, and only a successful reply starts
 * the 60-second countdown that blocks further taps. Tapping the register label runs its checks in
 * order, stops at the first failure with a toast, then posts the form. On success it stores the
 * returned login data, sets a JPush alias to the user id, opens either the profile-completion
 * screen or the main screen, and closes itself. initThings decides whether the agreement row and
 * its two tappable links are shown.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.RegexUtils;
import com.belsatra.huoladuosiji.BuildConfig;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.utils.StringUtil;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ZhuCeActivity extends ToolBarActivity {
    @BindView(R.id.im_zcback)
    ImageView im_zcback;
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.et_mima)
    EditText et_mima;
    @BindView(R.id.et_zaicimima)
    EditText et_zaicimima;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.cb_xieyi)
    CheckBox cb_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    /**
     * Trimmed phone number last read from the input. Both ZhuCeClick and yanzhengma write it, and
     * FaSong reads it, so FaSong sends the number yanzhengma has just validated.
     */
    public String mobile = "";

    @OnClick(R.id.im_zcback)
    public void zcbclick() {
        finish();
    }

    @OnClick(R.id.tv_login)
    public void ZhuCeClick() {
        // The checkbox only counts while the agreement row is visible. When initThings has hidden
        // the row with GONE, registration goes ahead without it.
        if (ll_xieyi.getVisibility() == View.VISIBLE && !cb_xieyi.isChecked()) {
            toast("请先阅读并同意隐私政策与用户协议");
            return;
        }
        // Passwords are not trimmed, so spaces around them reach the validity and equality checks.
        // The phone number and the code are trimmed.
        String password = et_mima.getText().toString();
        String passwordrepeat = et_zaicimima.getText().toString();
        mobile = et_shoujihao.getText().toString().trim();
        String captcha = et_yanzhengma.getText().toString().trim();
        if (!RegexUtils.isMobileExact(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            toast("验证码不能为空");
            return;
        }
        // The code must be exactly six characters after trimming: "123456" passes, while "12345"
        // or "1234567" stop here. Apart from its length, the code is checked only by the server.
        if (captcha.length() != 6) {
            toast("验证码输入错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordrepeat)) {
            toast("密码不能为空");
            return;
        }
        // Both entries go through StringUtil.isPassword before the equality test, so the mismatch
        // message appears only when each password is valid on its own.
        if (!StringUtil.isPassword(password) || !StringUtil.isPassword(passwordrepeat)) {
            toast("密码8到16位，必须包含大小写字母和数字");
            return;
        }
        if (!password.equals(passwordrepeat)) {
            toast("两次输入的密码不一致");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("phone", mobile);
        params.put("captcha", captcha);
        params.put("memberType", "1");
        OkUtil.postJson("ntocc/tmsDriver/register", params, new JsonCallback<ResponseBean<LoginBean>>() {
            @Override
            public Context showLoadingDialog() {
                return ZhuCeActivity.this;
            }

            @Override
            public void onSuccess(ResponseBean<LoginBean> loginBeanResponseBean) {
                // The login data is stored before either next screen starts. The user id from it
                // becomes the JPush alias, and the empty callback means the alias result is not
                // acted on.
                UserUtil.getInstance().putLoginBean(loginBeanResponseBean.getResult());
                JPushInterface.setAlias(ZhuCeActivity.this.getContext(), loginBeanResponseBean.getResult().getSysUserVO().getId(), new TagAliasCallback() {
                    @Override
                    public void gotResult(int responseCode, String alias, Set<String> tags) {
                    }
                });
                // Drivers without an approved profile must complete their information first
                if (loginBeanResponseBean.getResult().getSysDriverInfoVO() == null ||
                        loginBeanResponseBean.getResult().getSysDriverInfoVO().getAuditStatus() == 0) {
                    // No driver info, or an auditStatus of 0, leads here; any other status, such
                    // as 1, goes to MainActivity.
                    startActivity(BuQuanXinXiActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
                // Finishing after startActivity takes registration off the back stack, so pressing
                // back on the next screen does not return here.
                finish();
            }
        });
    }

    @OnClick(R.id.tv_yanzhengma)
    public void yanzhengma() {
        // Ignore clicks while the countdown is running
        if (!tv_yanzhengma.getText().toString().equals("获取验证码") && !tv_yanzhengma.getText().toString().equals("重新获取")) {
            // Any other label, such as the digits written by onTick, ends here. The two accepted
            // strings must match onFinish's text exactly, or the label stays locked after the
            // countdown ends.
            return;
        }
        mobile = et_shoujihao.getText().toString().trim();
        if (mobile.isEmpty()) {
            toast("手机号不能为空!");
            return;
        }
        if (!RegexUtils.isMobileExact(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        FaSong();
    }

    /**
     * Posts the send-code request for the number held in mobile, so callers must set that field
     * first, as yanzhengma does.
     */
    public void FaSong() {
        Map<String, String> params = new HashMap<>();
        params.put("smsmode", "1");
        params.put("messageSource", "0");
        params.put("phone", mobile);
        OkUtil.postJson("sms/send/verifyCode", params, new JsonCallback<ResponseBean>() {
            @Override
            public Context showLoadingDialog() {
                return ZhuCeActivity.this;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The countdown starts only after the server accepts the send, so a failed request
                // leaves the label tappable. The null check covers a reply that arrives after
                // onDestroy has cleared the timer.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        });
    }

    /**
     * A 60 s countdown ticking every second. The label shows whole seconds left, so 45300 ms shows
     * "45". While it shows digits, yanzhengma ignores clicks, and onFinish restores a label it
     * accepts.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_yanzhengma.setText((millisUntilFinished / 1000) + "");
        }

        @Override
        public void onFinish() {
            tv_yanzhengma.setText("重新获取");
        }
    };

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_zhuce;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // When this build flag is false the agreement row is hidden, which also turns off the
        // checkbox requirement in ZhuCeClick.
        if (!BuildConfig.ShowBelsaTra) {
            ll_xieyi.setVisibility(View.GONE);
        } else {
            initXieYi();
        }
    }

    /**
     * Returns true for null and for zero length; nothing is trimmed, so " " gives false.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }


    private void initXieYi() {
        // Span offsets are character indices into this text. The first seven characters are the
        // lead-in, 7 to 18 is the first bracketed title with its brackets (11 characters), and 18
        // to 31 is the second (13 characters), ending at the text's length. Any change to the text
        // means recounting these offsets.
        SpannableString spannableString = new SpannableString("我已阅读并同意《蓝海云物流隐私协议》《蓝海云物流用户注册协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(ZhuCeActivity.this, WebActivity.class);
                bundle.putString("title", "蓝海云物流隐私协议");
                bundle.putString("urlname", "https://www.lanhai.example/jeecg-boot/bigScreen_new/agreement?agreementCode=privacyPolicy");
                // WebActivity gets the title and the page address inside one Bundle, stored under
                // the extra key "Message".
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the colour comes from the separate
                // ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);
            }
        }, 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(ZhuCeActivity.this, WebActivity.class);
                bundle.putString("title", "蓝海云物流用户注册协议");
                bundle.putString("urlname", "https://www.lanhai.example/jeecg-boot/bigScreen_new/agreement?agreementCode=driverRegistered");
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 18, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 18, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to the label after destruction.
        // Clearing the field makes FaSong's success callback skip starting the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void initListeners() {

    }
}
