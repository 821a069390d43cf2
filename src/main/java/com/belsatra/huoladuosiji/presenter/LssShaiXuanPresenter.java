/*
 * Fetches the order-hall filter options for the filter screen and passes them to ShaiXuanView,
 * with the request on the io scheduler and the result delivered on the main thread.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.model.ShaiXuan;
import com.belsatra.huoladuosiji.network.Net;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.ShaiXuanView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
** 筛选界面

 */
public class LssShaiXuanPresenter extends BasePresenterImp<ShaiXuanView> {

    /**
     * 条件筛选  QueryOrderHallParams
     * @param s
     */
    public void QueryOrderHall(String s) {
        addSubscription(Net.getService().QueryOrderHallParams(s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ShaiXuan>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorCxCc("服务器繁忙，请稍后重试");
            }

            @Override
            public void onNext(ShaiXuan shaiXuan) {
                // The string s is forwarded unchanged; code 200 delivers the whole ShaiXuan reply,
                // any other code shows its message, and transport errors show a fixed retry-later
                // text.
                if (shaiXuan.getCode()==200){
                    view.sxsuccess(shaiXuan);
                }else {
                    view.errorCxCc(shaiXuan.getMessage());
                }
            }
        }));
    }
}
