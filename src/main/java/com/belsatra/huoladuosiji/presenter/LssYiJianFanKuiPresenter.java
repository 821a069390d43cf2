/*
 * Submits user feedback and uploads an avatar, passing each server reply to the view. FeedBack
 * reads the stored login through LssUserUtil to get its token, while ShangChuanTouXiang takes the
 * token from its caller. Both run on the IO scheduler, deliver on the main thread and keep their
 * subscription through addSubscription. Feedback outcomes go to successfankui and errorfankui, and
 * upload outcomes go to successsc and errorsc.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.GongYong;
import com.belsatra.huoladuosiji.model.LSSRes;
import com.belsatra.huoladuosiji.network.Net;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.LssYiJianFanKuiView;
import com.belsatra.huoladuosiji.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//意见反馈
public class LssYiJianFanKuiPresenter extends BasePresenterImp<LssYiJianFanKuiView> {
    public void FeedBack(Map map) {
        // getUser is given the view's context, so a view must be attached before FeedBack runs;
        // the token is read from the stored login result.
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        addSubscription(Net.getService().FeedBack(user.getResult().getToken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSRes>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        view.errorfankui("服务器繁忙,请稍后再试");
                    }

                    @Override
                    public void onNext(LSSRes res) {
                        // On success the server's message, not a fixed text, is shown, so the
                        // wording comes from the backend.
                        if (res.getCode() == 200) {
                            view.successfankui(res.getMessage());

                        } else {
                            view.errorfankui(res.getMessage());

                        }
                    }
                }));
    }



    //用了上传头像
    public void ShangChuanTouXiang(String token,Map map) {
        addSubscription(Net.getService().ShangChuanTouXiang(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        view.errorsc("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        // GongYong exposes code and message as fields, not getters; 200 is the
                        // only code treated as success.
                        if (gongYong.code == 200) {
                            view.successsc(gongYong.message);

                        } else {
                            view.errorsc(gongYong.message);

                        }
                    }
                }));
    }


}
