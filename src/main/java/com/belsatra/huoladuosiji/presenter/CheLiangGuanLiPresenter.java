/*
 * Loads the old-style vehicle list one page at a time, either unfiltered for paging or filtered by
 * plate text for a search. Each request sends the token of the stored login user. The reply is
 * handled in three ways: a transport failure shows a fixed error, a non-200 code shows the
 * server's message, and a 200 reply goes to the view and then tells it whether another page may
 * follow.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.model.CheLiangBiao;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.view.CheLiangGuanLiView;
import com.belsatra.huoladuosiji.utils.LssUserUtil;

import rx.Subscriber;

/**
 * 车辆管理（旧版）：车辆表分页，按车牌搜索。The token comes from LssUserUtil.
 */
public class CheLiangGuanLiPresenter extends RecyclerViewPresenter<CheLiangGuanLiView> {

    @Override
    public void getData(int page, int pageSize, String startTime, String endTime, String orderStatus, String tmsTransportOrderStatus, String token, String deleted, String shippingNoteId) {
        // All of the filter arguments are ignored, including the token. Only the page and page
        // size are used, and the search text is empty.
        query(page, pageSize, "");
    }

    /**
     * 车辆搜索: the first page of the vehicles whose plate matches.
     */
    public void CheLiangSouSuo(String vehicleInfo) {
        // A search always asks for page 1 with 10 rows, so the more-or-not check below compares
        // against 10.
        query(1, 10, vehicleInfo);
    }

    private void query(int page, int pageSize, String vehicleInfo) {
        // Throws if no user is stored, because getResult() is dereferenced directly.
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        // requestInterface runs the call on the io thread, delivers to this subscriber on the main
        // thread, and registers the subscription so that detach cancels it.
        requestInterface(api.CheLiangBiao(user.getResult().getToken(), page, pageSize, vehicleInfo), new Subscriber<CheLiangBiao>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.getCheLiangGuanLierror("服务器繁忙");
            }

            @Override
            public void onNext(CheLiangBiao cheLiangBiao) {
                if (cheLiangBiao.code == 200) {
                    view.getCheLiangGuanLiSuccess(cheLiangBiao);
                    // A short page ends paging. With pageSize 10, 7 records give noMore, while
                    // exactly 10 give hasMore, even when no rows remain. In that case the next
                    // request comes back empty and then gives noMore.
                    if (cheLiangBiao.result.records.size() < pageSize) {
                        view.noMore();
                    } else {
                        view.hasMore();
                    }
                } else {
                    view.getCheLiangGuanLierror(cheLiangBiao.message);
                }
            }
        });
    }
}
