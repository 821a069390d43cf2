/*
 * Drives driver sign-up. On start it fetches platform info to label the two agreement links. The
 * code button sends an SMS verification code and starts a 60-second countdown, and the submit
 * button checks phone, code and matching passwords before posting a register request. The mobile
 * field is rewritten from the phone input by both the send and the submit paths. The handler
 * countdown (time) and the fasong flag together decide when another code may be sent, and
 * onDestroy stops the countdown; a successful registration saves the user, sets a push alias and
 * opens the main or info-completion screen.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.PlatformInfoBean;
import com.belsatra.huoladuosiji.network.Const;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.activity.base.MobileUtil;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;
import com.belsatra.huoladuosiji.utils.LssUserUtil;
import com.belsatra.huoladuosiji.utils.StringUtil;
import com.belsatra.huoladuosiji.utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LssMyZhuCeActivity extends ToolBarActivity<BasePresenterImp> implements BaseView {
    @BindView(R.id.tv_yonghuxieyi)
    TextView tvYonghuxieyi;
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
    @BindView(R.id.tv_zhucexieyi)
    TextView tv_zhucexieyi;
    /**
     * Holds the last trimmed phone number, overwritten each time a code is sent or the form is
     * submitted.
     */
    public String mobile="";
    private static final int TIME_INIT=60;
    /**
     * Seconds left before another code may be requested; reset to TIME_INIT on each successful
     * send and counted down to -1 by the runnable.
     */
    private int time=TIME_INIT;
    /**
     * 0 lets the next tap send at once; set to 1 on that tap and put back to 0 when the phone
     * check or the send request fails, so a failed first try can be retried without waiting.
     */
    private int fasong=0;

    @OnClick(R.id.im_zcback)
    public void zcbclick(){
        this.finish();
    }

    @OnClick(R.id.tv_yonghuxieyi)
    public void yhxyclick(){
        Bundle bundle=new Bundle();
        Intent toUserProtocol=new Intent(this,WebActivity.class);
        // platformInfoBean's names stay null until the getData request succeeds.
        bundle.putString("title",platformInfoBean.getUserAgreementName());
        // The page URL is built from Const.BASE plus a fixed agreement code, so only the title
        // depends on the fetched platform info.
        bundle.putString("urlname", Const.BASE+"/bigScreen_new/agreement?agreementCode=driverRegistered");
        toUserProtocol.putExtra("Message",bundle);
        startActivity(toUserProtocol);
    }

    @OnClick(R.id.tv_zhucexieyi)
    public void zcxyclick(){
        Bundle bundle=new Bundle();
        Intent toUserProtocol=new Intent(this,WebActivity.class);
        bundle.putString("title",platformInfoBean.getAgreementAppName());
        bundle.putString("urlname",Const.BASE+"/bigScreen_new/agreement?agreementCode=privacyPolicy");
        toUserProtocol.putExtra("Message",bundle);
        startActivity(toUserProtocol);
    }

    @OnClick(R.id.tv_login)
    public void ZhuCeClick(){

        // Passwords are not trimmed, so leading or trailing spaces count, unlike the phone and the
        // code.
        String mima = et_mima.getText().toString();
        String zaicimima = et_zaicimima.getText().toString();
        String yanzhengma = et_yanzhengma.getText().toString().trim();

        mobile=et_shoujihao.getText().toString().trim();
        if (StringUtil.isEmpty(mobile.trim())) {
            toast("手机号不能为空");
            return;
        }

        // The length check runs before checkPhone, and both failures show the same message.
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
        // The code must be exactly 6 characters after trimming; for example "12345" is rejected
        // here.
        if (yanzhengma.length() != 6) {
            toast("验证码输入错误，请重新输入");
            return;
        }
        if (StringUtil.isEmpty(mima)||StringUtil.isEmpty(zaicimima)) {
            toast("密码不能为空");
            return;
        }
        if (!StringUtil.isPassword(mima)||!StringUtil.isPassword(zaicimima)) {
            toast("密码8到16位，必须包含大小写字母和数字");
            return;
        }
        // Equality is checked only after both entries pass the format check, so a mismatch of two
        // invalid passwords reports the format error.
        if (!mima.equals(zaicimima)) {
            toast("两次输入的密码不一致");
            return;
        }


        Map<String,String> map=new HashMap<>();
        map.put("password",mima);
        map.put("phone",mobile);
        map.put("captcha",yanzhengma);
        // memberType is always sent as "1" from this screen.
        map.put("memberType","1");
        OkUtil.postJson("ntocc/tmsDriver/register", map, new JsonCallback<ResponseBean<LoginBean>>() {
            @Override
            public void onSuccess(ResponseBean<LoginBean> bean) {
                LssUserUtil lssUserUtil=new LssUserUtil(LssMyZhuCeActivity.this.getContext());
                lssUserUtil.putUser(bean);
                /**
                 * 极光推送设置别名
                 */
                JPushInterface.setAlias(getContext(),bean.getResult().getSysUserVO().getId(),new TagAliasCallback() {
                    @Override public void gotResult(int i, String s, Set<String> set) { }});

                // A missing driver info record or an auditStatus of 0 leads to
                // BuQuanXinXiActivity; for example, auditStatus 2 goes to MainActivity.
                if (bean.getResult().getSysDriverInfoVO()!=null&&bean.getResult().getSysDriverInfoVO().getAuditStatus() != 0){
                    startActivity(MainActivity.class);
                }else{
                    startActivity(BuQuanXinXiActivity.class);
                }
                // Finishing removes the registration screen, so Back from the next screen does not
                // return here.
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return LssMyZhuCeActivity.this;
            }
        });
    }

    @OnClick(R.id.tv_yanzhengma)
    public void yanzhengma(){
        // After the first send, taps only resend once time drops below 1: at 60 down to 1 they are
        // ignored, and at 0 or -1 a new send starts.
        if (fasong==0){
            fasong=1;
            FaSong();
        } else if (time<1){
            FaSong();
        }
    }
    private Handler handler=new Handler();
    /**
     * Each run takes one second off time and either shows the remaining count and reschedules
     * itself, or shows the retry text and stops.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            time--;
            // With time going 1 to 0 the button shows "0s" and one more tick is scheduled; on the
            // next tick time is -1, so the retry text appears and no further post is made.
            if (time>=0){
                tv_yanzhengma.setText("   "+time+"s   ");
                handler.postDelayed(this,1000);
            }else {
                tv_yanzhengma.setVisibility(View.GONE);
                tv_yanzhengma.setVisibility(View.VISIBLE);
                tv_yanzhengma.setText("  重新获取    ");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending posts keeps the runnable from touching the views after the activity is
        // gone.
        handler.removeCallbacks(runnable);
    }

    public void FaSong(){

        mobile=et_shoujihao.getText().toString().trim();
        // The phone is already trimmed, so only a zero-length value counts as empty here.
        if (isEmpty(mobile)) {
            fasong=0;
            ToolsUtil.toast(this,"手机号不能为空!");
            return;
        }
        if (!MobileUtil.checkPhone(mobile)) {
            fasong=0;
            toast("请输入正确的手机号");
            return;
        }

        Map<String,String> map=new HashMap<>();
        // Whatever is in the code field is sent along, even when it is empty.
        map.put("captcha",et_yanzhengma.getText().toString());
        map.put("smsmode","1");
        map.put("messageSource","0");
        map.put("phone",mobile);
        OkUtil.postJson("sms/send/verifyCode", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // time is reset before the first post, so the first label the button shows is 59s,
                // one second later.
                time=TIME_INIT;
                handler.postDelayed(runnable,1000);
                toast("短信已成功发送");
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only fasong is reset, so time keeps its value and a failed first send can be
                // retried at once.
                fasong=0;
            }

            @Override
            public Context showLoadingDialog() {
                return LssMyZhuCeActivity.this;
            }
        });
    }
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
        getData();
    }

    @Override
    public BasePresenterImp createPresenter(){
        return new BasePresenterImp();
    }

    /**
     * Returns true for null or zero length; whitespace-only text counts as non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    /**
     * Starts as an empty bean and is replaced wholesale when getData succeeds.
     */
    PlatformInfoBean platformInfoBean = new PlatformInfoBean();
    /**
     * 查询平台信息
     *
     */
    private void getData(){
        OkUtil.get("ntocc/tmsInformationPlatform/Information", null, new JsonCallback<ResponseBean<PlatformInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<PlatformInfoBean> bean) {
                platformInfoBean = bean.getResult();
                // The agreement labels are set only when this request succeeds; until then they
                // keep their layout text.
                tv_zhucexieyi.setText("《"+platformInfoBean.getAgreementAppName()+"》");
                tvYonghuxieyi.setText("《" + platformInfoBean.getUserAgreementName() + "》");
            }
        });
    }

    @Override
    public void initListeners() {

    }


}
