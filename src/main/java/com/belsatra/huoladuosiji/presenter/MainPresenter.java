/*
 * Checks for an app update and loads the driver's profile for the main screen. BanBenHao fetches
 * the update descriptor with OkGo and parses it with Gson. QueryShipperInfo calls the Retrofit
 * service through RxJava and maps the reply to successown, errorown or a jump to the login screen.
 * Two routes lead to login: an HTTP 401 error, and a delivered reply with code 501, which first
 * shows the server's message.
 */
package com.belsatra.huoladuosiji.presenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuosiji.bean.FirUpdateBean;
import com.belsatra.huoladuosiji.model.LSSOwn;
import com.belsatra.huoladuosiji.network.Const;
import com.belsatra.huoladuosiji.network.Net;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.activity.LssLoginActivity;
import com.belsatra.huoladuosiji.ui.view.MainView;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenterImp<MainView> {



    //版本号接口
    public void BanBenHao() {
        // Only onSuccess is overridden here, so this class gives the view no callback when the
        // request fails.
        OkGo.<String>get(Const.FIR_UPDATE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The whole body is parsed into FirUpdateBean and passed on without
                        // checking any field; a body that is not valid JSON makes fromJson throw.
                        String json = response.body().toString();
                        Gson gson = new GsonBuilder().create();
                        FirUpdateBean updateBean = gson.fromJson(json, FirUpdateBean.class);
                        view.successBanBen(updateBean);
                    }
                });
    }

    //查询司机信息
    public void QueryShipperInfo(String token) {
        addSubscription(Net.getService().DriverInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSOwn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Session expiry is detected by the HTTP status 401, whatever its reason
                        // phrase; any other error falls through to the busy message.
                        if (e instanceof HttpException && ((HttpException) e).code() == 401){
                            view.startActivity(LssLoginActivity.class);
                        }else {
                            view.errorown("服务器繁忙");

                        }
                    }

                    @Override
                    public void onNext(LSSOwn lssOwnBean) {

                        // Code 200 passes the bean to successown. Code 501 shows the message and
                        // then opens login. Any other code only shows the message.
                        if (lssOwnBean.getCode() == 200) {
                            view.successown(lssOwnBean);

                        } else if (lssOwnBean.getCode() == 501) {
                            view.errorown(lssOwnBean.getMessage());

                            view.startActivity(LssLoginActivity.class);
                        } else {

                            view.errorown(lssOwnBean.getMessage());
                        }
                    }
                }));
    }


}
