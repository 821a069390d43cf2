/*
 * Loads the driver's profile and uploads an avatar for the personal page, both with a token passed
 * in by the caller rather than read from storage. Each request runs on the io scheduler, delivers
 * on the Android main thread, and is kept with addSubscription. An HTTP 401 on either request
 * opens LssLoginActivity, and the profile request also does so when the reply code is 501.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.model.GongYong;
import com.belsatra.huoladuosiji.model.LSSOwn;
import com.belsatra.huoladuosiji.network.Net;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.activity.LssLoginActivity;
import com.belsatra.huoladuosiji.ui.view.LssOwnView;

import java.util.Map;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssOwnPresenter extends BasePresenterImp<LssOwnView> {

    /**
     * 获取个人信息
     *
     * @param token
     */
    public void QueryShipperInfo(String token) {
        // The token goes in the X-Access-Token header and identifies the user.
        addSubscription(Net.getService().DriverInfo(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LSSOwn>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An expired login is detected by the HTTP status 401, whatever its reason phrase.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    view.startActivity(LssLoginActivity.class);
                } else {
                    view.errorown("服务器繁忙");
                }
            }

            @Override
            public void onNext(LSSOwn lssOwn) {
                // Three outcomes: 200 shows the profile, 501 shows the server's message and then
                // opens the login screen, and any other code only shows the message.
                if (lssOwn.getCode() == 200) {

                    view.successown(lssOwn);
                } else if (lssOwn.getCode() == 501) {
                    view.errorown(lssOwn.getMessage());
                    view.startActivity(LssLoginActivity.class);
                } else {
                    view.errorown(lssOwn.getMessage());
                }
            }
        }));
    }

    /**
     * 上传头像
     *
     * @param token
     * @param map
     */
    public void ShangChuanTouXiang(String token, Map map) {
        addSubscription(Net.getService().ShangChuanTouXiang(token, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The 401 handling matches the profile request, but other failures go to errorown
                // rather than errortx, so the upload's busy text appears on the profile error
                // path.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    view.startActivity(LssLoginActivity.class);
                } else {
                    view.errorown("服务器繁忙");
                }
            }

            @Override
            public void onNext(GongYong gongYong) {
                // Upload replies use their own successtx and errortx callbacks, both carrying the
                // server's message.
                if (gongYong.code == 200) {
                    view.successtx(gongYong.message);
                } else {
                    view.errortx(gongYong.message);
                }
            }
        }));
    }

}
