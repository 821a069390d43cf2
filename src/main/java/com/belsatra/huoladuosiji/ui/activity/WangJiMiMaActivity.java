/*
 * Resets the login password: the user types a phone number, requests an SMS code, then enters the
 * code and the new password twice. yanzhengma checks the phone number and calls FaSong, which
 * posts the code request; on success countDownTimer relabels tv_yanzhengma every second, and
 * further sends are refused until onFinish. tijiaoclick validates the inputs in a fixed order and
 * stops at the first failure with a toast, then sends the reset with a PUT. On success it marks
 * the cached user as having a password and closes the screen. Both handlers rewrite mobile before
 * their requests.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.utils.StringUtil;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class WangJiMiMaActivity extends ToolBarActivity {


    @BindView(R.id.et_mima)
    EditText et_mima;
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.et_zaicimima)
    EditText et_zaicimima;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;
    @BindView(R.id.im_wjmmback)
    ImageView im_wjmmback;


    /**
     * Holds the trimmed phone number read at the most recent tap, so each request uses whatever
     * the field showed at that moment.
     */
    public String mobile = "";


    /**
     * A 60-second countdown that ticks once per second. It starts only in FaSong's success
     * callback, so a failed send leaves the label unchanged and a retry stays possible.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the value, e.g. 59400 ms left shows "59". While a number is
            // shown, yanzhengma ignores taps.
            tv_yanzhengma.setText("" + (millisUntilFinished / 1000));


        }

        @Override
        public void onFinish() {
            // "重新获取" is one of the two labels that let yanzhengma send again.
            tv_yanzhengma.setText("重新获取");
        }
    };

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {


    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_wangjimima;
    }

    @OnClick(R.id.im_wjmmback)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.tv_login)
    public void tijiaoclick() {

        // The passwords are not trimmed, unlike the phone number and the code, so leading or
        // trailing spaces count toward the password rule and the match.
        String mima = et_mima.getText().toString();
        String zaicimima = et_zaicimima.getText().toString();

        mobile = et_shoujihao.getText().toString().trim();
        String yanzhengma = et_yanzhengma.getText().toString().trim();


        // The checks run in this order and stop at the first failure. For example, a valid phone
        // number with the code "12345" passes the empty check but fails the length check (5 != 6).
        if (!RegexUtils.isMobileExact(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        if (isEmpty(yanzhengma)) {
            toast("验证码不能为空");
            return;
        }
        if (yanzhengma.length() != 6) {
            toast("验证码输入错误，请重新输入");
            return;
        }

        if (isEmpty(mima) || isEmpty(zaicimima)) {
            toast("密码不能为空");
            return;
        }
        // Each entry must pass StringUtil.isPassword on its own before the two are compared.
        if (!(StringUtil.isPassword(mima) && StringUtil.isPassword(zaicimima))) {
            toast("密码8到16位，必须包含大小写字母和数字");
            return;
        }

        if (!mima.equals(zaicimima)) {
            toast("两次输入的密码不一致");
            return;
        }


        // These keys make up the request body; operateSource is always "0".
        Map<String, String> map = new HashMap<>();
        map.put("inputCaptcha", yanzhengma);
        map.put("password", mima);
        map.put("phone", mobile);
        map.put("operateSource", "0");

        OkUtil.putJson("ntocc/tmsShipper/forgetLogPassword", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                toast("密码修改成功");
                // The cached user is updated only if one exists; in both cases the screen closes
                // after the toast.
                UserBean user = UserUtil.getInstance().getUserBean();
                if (user != null) {
                    user.setIsPassword(1);//已设置密码
                    UserUtil.getInstance().putUserBean(user);
                }
                finish();
            }

            @Override
            public Context showLoadingDialog() {


                return WangJiMiMaActivity.this;
            }
        });


    }

    @OnClick(R.id.tv_yanzhengma)
    public void yanzhengma() {
        // The label acts as the send gate: only the two idle texts pass. During the countdown it
        // shows digits, so taps return here.
        if (!(tv_yanzhengma.getText().toString().equals("获取验证码") || tv_yanzhengma.getText().toString().equals("重新获取"))) {

            return;
        }

        mobile = et_shoujihao.getText().toString().trim();
        if (!RegexUtils.isMobileExact(mobile)) {
            toast("请输入正确的手机号");
            return;
        }

        FaSong();
    }

    /**
     * 请求发送验证码
     */
    public void FaSong() {

        // This screen sends smsmode "2", while the pay-password screen sends "3".
        Map<String, String> params = new HashMap<>();
        params.put("smsmode", "2");
        params.put("messageSource", "0");
        params.put("phone", mobile);

        OkUtil.postJson("sms/send/verifyCode", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(final ResponseBean responseBeanT) {
                countDownTimer.start();
            }

            @Override
            public Context showLoadingDialog() {


                return WangJiMiMaActivity.this;
            }
        });


    }

    /**
     * 是否为空
     */
    public static boolean isEmpty(CharSequence value) {
        // Only null or zero length counts as empty; a value of only spaces is not empty.
        return value == null || value.length() == 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise keep writing to tv_yanzhengma after
        // the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
