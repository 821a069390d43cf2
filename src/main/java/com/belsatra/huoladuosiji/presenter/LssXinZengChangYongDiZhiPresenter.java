/*
 * Sends the add and edit requests for a frequently used route to the network service and reports
 * each outcome to the attached view. Each method runs its request on the IO scheduler, delivers
 * the reply on the Android main thread and registers the subscription with addSubscription from
 * the base presenter. Both methods share one pair of view callbacks, successCyxl and errorCyxl.
 * The view can tell an add from an edit only by the message text it receives.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.model.AddChangYongXianLu;
import com.belsatra.huoladuosiji.model.BianJiYunDan;
import com.belsatra.huoladuosiji.network.Net;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.LssXinZengChangYongDiZhiView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//新增常用线路
public class LssXinZengChangYongDiZhiPresenter extends BasePresenterImp<LssXinZengChangYongDiZhiView> {
    public void TmscommonLineAdd(String token, Map map) {
        // The token and map are passed through unchanged; the map holds whatever request fields
        // the caller built.
        addSubscription(Net.getService().TmscommonLineAdd(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddChangYongXianLu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // A transport or parse failure reaches onError, which shows a fixed busy
                        // message instead of the exception text.
                        view.errorCyxl("服务器繁忙");
                    }

                    @Override
                    public void onNext(AddChangYongXianLu bean) {
                        // Any code other than 200 is still a delivered reply, so the server's own
                        // message is shown; for example, code 500 with message "x" shows "x".
                        if (bean.getCode() == 200) {
                            view.successCyxl("新增常用线路成功");
                        } else {
                            view.errorCyxl(bean.getMessage());
                        }
                    }
                }));
    }


    //修改常用线路
    public void TmsCommonLineEdit(String token, Map map) {
        // Follows the same flow as the add call, but the reply is parsed as BianJiYunDan and a
        // different success text is sent.
        addSubscription(Net.getService().TmscommonLineEdit(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BianJiYunDan>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        view.errorCyxl("服务器繁忙");
                    }

                    @Override
                    public void onNext(BianJiYunDan bean) {
                        if (bean.getCode() == 200) {
                            view.successCyxl("修改常用线路成功");
                        } else {
                            view.errorCyxl(bean.getMessage());
                        }
                    }
                }));
    }
}
