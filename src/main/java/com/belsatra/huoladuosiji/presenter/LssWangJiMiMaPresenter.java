/*
 * Handles the forgot-password flow: first requesting an SMS code, then submitting the phone
 * number, the code and the new password. Both calls run on the io scheduler, deliver on the main
 * thread, and report failures through errorDuanXin, so password-reset errors share the SMS error
 * callback.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.LSSRes;
import com.belsatra.huoladuosiji.network.Net;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.LssWangJiMiMaView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记 登陆密码
 */
public class LssWangJiMiMaPresenter extends BasePresenterImp<LssWangJiMiMaView>{


    //获取短信
    public void VerifyCode1(Map map) {
        addSubscription(Net.getService().getVerifyCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LSSRes>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorDuanXin("服务器繁忙");
            }

            @Override
            public void onNext(LSSRes msgBean) {
                if (msgBean.getCode()==200){
                    // Success passes a fixed 1 to the view; on failure the server's message is
                    // replaced by a fixed text asking the user to retry later.
                    view.successDuanXin(1);
                }else {
                    view.errorDuanXin("短信发送失败,请稍后再试");
                }
            }
        }));
    }

    /**
     * 忘记登陆密码
     * @param mobile
     * @param verifyCode
     * @param newPassword
     */
    public void ForgetLogPassword(String mobile, String verifyCode,String newPassword) {
        // The fourth argument is always the fixed string "0"; on code 200 the full
        // ResponseBean<LoginBean> reply goes to zcsuccess, otherwise the server's message goes to
        // errorDuanXin.
        addSubscription(Net.getService().ForgetLogPassword(mobile,verifyCode,newPassword,"0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseBean<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorDuanXin("服务器繁忙");
            }

            @Override
            public void onNext(ResponseBean<LoginBean> loginBeanResponseBean) {
                if (loginBeanResponseBean.getCode()==200){
                    view.zcsuccess(loginBeanResponseBean);
                }else {
                    view.errorDuanXin(loginBeanResponseBean.getMessage());
                }
            }
        }));
    }
}
