/*
 * Loads pages of waybills for the list screen, using the token from the stored login as the first
 * argument. The token parameter is still sent further along, with all the filters and a trailing
 * constant "1". Each delivered page goes to getYunDanListSuccess, and then noMore or hasMore is
 * chosen.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.bean.YunDanBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.LssLoginActivity;
import com.belsatra.huoladuosiji.ui.view.YunDanView;
import com.belsatra.huoladuosiji.utils.LssUserUtil;

import retrofit2.HttpException;
import rx.Subscriber;

public class SelectYunDanPresenter extends RecyclerViewPresenter2<YunDanView> {

    @Override
    public void getData(int page, int pageSize, String waybillNo, String hailingNo, String startTime, String endTime, String orderStatus, String tmsTransportOrderStatus, String token, String deleted, String shippingNoteId) {
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.tmsTransportNoteQueryList(user.getResult().getToken(), page, pageSize, waybillNo, hailingNo, startTime, endTime, orderStatus, tmsTransportOrderStatus, token, deleted, shippingNoteId,"1"), new Subscriber<YunDanBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only a 401, matched by its HTTP status, is handled. Other errors give the view no
                // callback.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {

                    view.startActivity(LssLoginActivity.class);
                }
            }

            @Override
            public void onNext(YunDanBean tmsTransportNoteBean) {
                // There is no code check: every delivered reply is given to the view, and its
                // records are then counted.
                view.getYunDanListSuccess(tmsTransportNoteBean);
                // With pageSize 15, a page of 15 records calls hasMore and a page of 14 calls
                // noMore.
                if (tmsTransportNoteBean.result.records.size() < pageSize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }
        });
    }
}
