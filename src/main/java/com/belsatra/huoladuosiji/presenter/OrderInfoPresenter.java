/*
 * Fetches one order's details by id and forwards button clicks to the view. A network failure and
 * a non-200 reply both go to getOrderInfoError, which takes no argument, so the view gets no
 * message text in either case.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.OrderInfo;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.OrderInfoView;

import rx.Subscriber;

public class OrderInfoPresenter extends BasePresenterImp<OrderInfoView> {

    public void getOrderInfo(String powerToken, String orderId) {
        requestInterface(api.queryDetailsById(powerToken, orderId), new Subscriber<OrderInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getOrderInfoError();
            }

            @Override
            public void onNext(OrderInfo orderInfo) {
                if (orderInfo.code == 200) {
                    view.getOrderInfoSuccess(orderInfo);
                } else {
                    view.getOrderInfoError();
                }
            }
        });
    }

    /**
     * Passes the string straight back to the view; no network call is made.
     */
    public void setBtnClick(String string) {
        view.setBtnClick(string);
    }

}
