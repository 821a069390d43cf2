/*
 * Drives the driver's fleet screens: a paged list of fleet invitations, a paged list of joined
 * fleets, and the actions to apply for a fleet, accept an invitation, or leave a fleet. Each
 * method reads the stored login with LssUserUtil, sends its token with the request, and reports
 * back through LssJiaRuCheDuiView. The two list methods share getBeiYaoJiLuSuccess and
 * getBeiYaoJiLuError and drive paging with noMore and hasMore. The three actions all report
 * through shenqingcheduisuccess and shenqingcheduierror, so the callback itself does not say which
 * action finished.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.BeiYaoJiLu;
import com.belsatra.huoladuosiji.model.GongYong;
import com.belsatra.huoladuosiji.network.Net;
import com.belsatra.huoladuosiji.ui.view.LssJiaRuCheDuiView;
import com.belsatra.huoladuosiji.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssJiaRuCheDuiPresenter extends RecyclerViewPresenter<LssJiaRuCheDuiView> {

    @Override
    public void getData(int i, int pageSize, String cargoType, String goodsVoyageCondition, String loadingDate, String orderIdOrPriceOrigin, String origin, String destination, String goodsName) {
        // The stored user and its result must be non-null here, otherwise the call throws before
        // any request is sent; the same holds for every method in this class.
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        // Requests page i of the invitation records with pageSize rows, through the base
        // presenter's requestInterface.
        requestInterface(api.BeiYaoJiLu(user.getResult().getToken(), i, pageSize), new Subscriber<BeiYaoJiLu>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parse failure shows the same fixed busy text rather than the
                // exception's text.
                view.getBeiYaoJiLuError("服务器繁忙");
            }

            @Override
            public void onNext(BeiYaoJiLu beiYaoJiLu) {
                // A reply with any code other than 200 skips the list and shows the server's
                // message.
                if (beiYaoJiLu.code == 200) {
                    view.getBeiYaoJiLuSuccess(beiYaoJiLu);
                    // A short page marks the end: with pageSize 10, 7 records call noMore, while
                    // exactly 10 call hasMore, so a final full page is only detected when the next
                    // request returns fewer.
                    if (beiYaoJiLu.result.records.size()<pageSize){
                        view.noMore();
                    }else {
                        view.hasMore();
                    }
                } else {
                    view.getBeiYaoJiLuError(beiYaoJiLu.message);
                }
            }
        });
    }

    /**
     * 申请车队
     *
     * @param map
     */
    public void ShenQingCheDui(Map map) {
        // Unlike the list methods, this one builds the Rx chain itself: the call runs on the io
        // scheduler, the result arrives on the Android main thread, and the subscription is handed
        // to addSubscription.
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        addSubscription(Net.getService().ShenQingCheDui(user.getResult().getToken(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.shenqingcheduierror("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                // Both outcomes pass the server's message to the view, so the text shown on
                // success also comes from the server.
                if (gongYong.code == 200) {
                    view.shenqingcheduisuccess(gongYong.message);
                } else {
                    view.shenqingcheduierror(gongYong.message);
                }
            }
        }));

    }

    /**
     * 同意司机邀请
     *
     * @param map
     */
    public void TongYiSiJiYaoQing(Map map) {
        // Accepting an invitation forwards the map unchanged to the service and reports through
        // the same shenqingchedui callbacks as applying to a fleet.
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        addSubscription(Net.getService().TongYiSiJiYaoQing(user.getResult().getToken(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.shenqingcheduierror("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == 200) {
                    view.shenqingcheduisuccess(gongYong.message);
                } else {
                    view.shenqingcheduierror(gongYong.message);
                }
            }
        }));

    }

    /**
     * 已加入的车队
     *
     * @param i
     * @param pageSize
     * @param cargoType
     * @param goodsVoyageCondition
     * @param loadingDate
     * @param orderIdOrPriceOrigin
     * @param origin
     * @param destination
     * @param goodsName
     */
    public void YiJiaCheDui(int i, int pageSize, String cargoType, String goodsVoyageCondition, String loadingDate, String orderIdOrPriceOrigin, String origin, String destination, String goodsName) {
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        // Same paging rule and callbacks as getData, but against the joined-fleet endpoint, so the
        // view's list handlers receive both kinds of records as BeiYaoJiLu.
        requestInterface(api.YiJiaCheDui(user.getResult().getToken(), i, pageSize), new Subscriber<BeiYaoJiLu>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getBeiYaoJiLuError("服务器繁忙");
            }

            @Override
            public void onNext(BeiYaoJiLu beiYaoJiLu) {
                // As in getData, only code 200 goes on to the list; other codes show the server's
                // message.
                if (beiYaoJiLu.code != 200) {
                    view.getBeiYaoJiLuError(beiYaoJiLu.message);
                    return;
                }
                view.getBeiYaoJiLuSuccess(beiYaoJiLu);
                if (beiYaoJiLu.result.records.size()<pageSize){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }

    /**
     * 退出车队
     *
     * @param map
     */
    public void TuiChuCheDui(Map map) {
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        // Leaving a fleet goes through requestInterface rather than the explicit io and
        // main-thread chain of the other two actions, and reports through the same shenqingchedui
        // callbacks.
        requestInterface(api.TuiChuCheDui(user.getResult().getToken(), map), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.shenqingcheduierror("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == 200) {
                    view.shenqingcheduisuccess(gongYong.message);
                } else {
                    view.shenqingcheduierror(gongYong.message);
                }
            }
        });

    }

}
