/*
 * Sets or resets the payment password for the logged-in user. The phone number comes from the
 * stored login data and is only displayed in tv_shoujihao, and FaSong sends the SMS code to that
 * number. The screen title depends on "wjorsz" in the intent's "Message" bundle, and the toolbar
 * action dials the platform phone. tijiaoclick checks the code and both password entries, then
 * sends payPassword and captcha with OkUtil.put. On success it sets isPayPassword to 1 on the
 * cached user and closes the screen.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.utils.PhoneUtils;
import com.belsatra.huoladuosiji.utils.StringUtil;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记支付密码
 */
public class WangJiZhiFuMiMaActivity extends ToolBarActivity {



    @BindView(R.id.et_mima)
    EditText et_mima;
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.et_zaicimima)
    EditText et_zaicimima;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_shoujihao)
    TextView tv_shoujihao;
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Reassigned from tv_shoujihao each time FaSong runs.
     */
    public String mobile = "";


    /**
     * Starts only after a successful send; while digits are shown, yanzhengma refuses new
     * requests, and onFinish restores a label that lets them through.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_yanzhengma.setText("" + (millisUntilFinished / 1000));


        }

        @Override
        public void onFinish() {
            tv_yanzhengma.setText("重新获取");
        }
    };

    @Override
    public void initListeners() {
        // FaSong reads the number back from this view, so the number displayed is the one the code
        // request uses.
        tv_shoujihao.setText("" + UserUtil.getInstance().getLoginBean().getSysUserVO().getPhone());
        // If the bundle is missing, getInt on null throws and the catch leaves the title as it
        // was. A bundle without the key gives 0, which shows "设置支付密码". Any value other than 0 or 1
        // leaves the title unchanged.
        try {
            Bundle message = getIntent().getBundleExtra("Message");
            int wjorsz = message.getInt("wjorsz");
            if (wjorsz==0){
                tv_title.setText("设置支付密码");
            }else if(wjorsz==1){
                tv_title.setText("修改支付密码");
            }
        }catch (Exception e){

        }



    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Sets the toolbar action label; canAction returns true, and action dials the number from
        // UserUtil.getPlatformPhone.
        super.initThings(savedInstanceState);
        tvAction.setText("联系客服");

    }

    @Override
    protected CharSequence provideTitle() {
        return "设置支付密码";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_shezhizhifumima;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        super.action();
        PhoneUtils.callPhone(this, UserUtil.getInstance().getPlatformPhone());
    }



    @OnClick(R.id.tv_login)
    public void tijiaoclick() {

        // The password entries are not trimmed, so spaces count toward StringUtil.isPayPassword
        // and the equality check.
        String mima = et_mima.getText().toString();
        String zaicimima = et_zaicimima.getText().toString();

        String yanzhengma = et_yanzhengma.getText().toString().trim();


        // There is no phone check here because the phone number is taken from the login data, not
        // typed in.
        if (isEmpty(yanzhengma)) {
            toast("验证码不能为空");
            return;
        }
        if (yanzhengma.length() != 6) {
            toast("验证码输入错误，请重新输入");
            return;
        }

        if (isEmpty(mima) || isEmpty(zaicimima)) {
            toast("支付密码不能为空");
            return;
        }
        // Both entries must pass StringUtil.isPayPassword before they are compared; the toast
        // gives the rule as six digits.
        if (!(StringUtil.isPayPassword(mima) && StringUtil.isPayPassword(zaicimima))) {
            toast("密码必须由6位纯数字组成");
            return;
        }

        if (!mima.equals(zaicimima)) {
            toast("两次输入的密码不一致");
            return;
        }


        // The body carries only payPassword and captcha; unlike the login-password reset, no phone
        // number is sent.
        Map<String, String> map = new HashMap<>();

        map.put("payPassword", mima);
        map.put("captcha", yanzhengma);


        OkUtil.put("ntocc/tmsShipper/setPayPassword", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                toast("支付密码设置成功");
                UserBean user = UserUtil.getInstance().getUserBean();
                // Writes the flag back through putUserBean so later reads from UserUtil see that a
                // payment password is set.
                user.setIsPayPassword(1);
                UserUtil.getInstance().putUserBean(user);

                finish();
            }

            @Override
            public Context showLoadingDialog() {


                return WangJiZhiFuMiMaActivity.this;
            }
        });


    }

    @OnClick({R.id.tv_yanzhengma})
    public void yanzhengma() {
        // Only the two idle labels allow a send; while the countdown shows digits, taps return
        // here.
        if (!(tv_yanzhengma.getText().toString().equals("获取验证码") || tv_yanzhengma.getText().toString().equals("重新获取"))) {

            return;
        }
        FaSong();
    }

    /**
     * 请求发送验证码
     */
    public void FaSong() {
        // The number is read when the request is sent, from the text set in initListeners.
        mobile = tv_shoujihao.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        // This screen sends smsmode "3", while the login-password screen sends "2".
        params.put("smsmode", "3");
        params.put("messageSource", "0");
        params.put("phone", mobile);
        OkUtil.postJson("sms/send/verifyCode", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(final ResponseBean responseBeanT) {
                countDownTimer.start();
            }

            @Override
            public Context showLoadingDialog() {


                return WangJiZhiFuMiMaActivity.this;
            }
        });


    }

    /**
     * 是否为空
     */
    public static boolean isEmpty(CharSequence value) {
        // Only null or zero length counts as empty; a value of only spaces passes this check.
        return value == null || value.length() == 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise update tv_yanzhengma after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
