/*
 * Lists orders for one status and cancels an order. getRvData uses SubscriberUtil, which reports
 * results through onSuccess, while cancleOrder uses a plain Subscriber with onNext. List outcomes
 * go to getSuccess and getError, and cancel outcomes go to success and error.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.CancleOrderMessge;
import com.belsatra.huoladuosiji.bean.Res;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.QuXiaoView;
import com.belsatra.huoladuosiji.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class QuXiaoPresenter extends BasePresenterImp<QuXiaoView> {


    public void getRvData(String token, String orderStatus) {
        // A constant 100 is always sent as the third argument; the caller cannot change it.
        requestInterface(api.QueryLists(token, orderStatus, 100), new SubscriberUtil<CancleOrderMessge>(CancleOrderMessge.class) {
            @Override
            public void onSuccess(CancleOrderMessge messge) {
                if (messge.code == 200) {
                    view.getSuccess(messge);
                } else {
                    view.getError(messge.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.getError("服务器繁忙");
            }
        });
    }

    public void cancleOrder(String powerToken, Map map) {
        requestInterface(api.cancelOrder(powerToken, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed cancel request shows a fixed cancel-failed text instead of the generic
                // busy text used elsewhere.
                view.error("取消订单失败");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == 200) {
                    view.success();
                } else {
                    view.error(res.message);
                }
            }
        });
    }
}
