/*
 * Loads two paged evaluation lists, the comment items of one record and a praise-rate figure, and
 * routes each reply to the view. It extends RecyclerViewPresenter, so the view is a LoadMoreView
 * and each list load ends with noMore or hasMore. getData and WoPingJia differ only in the API
 * call: PingJiaWo sends a start and end time and WoPingJia sends none. All four methods go through
 * requestInterface with the shared api object, and every network failure ends in view.error with
 * the busy message.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.CommentItem;
import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.HaoPingLv;
import com.belsatra.huoladuosiji.model.PingJia;
import com.belsatra.huoladuosiji.ui.view.LssYongHuPingJiaView;
import com.belsatra.huoladuosiji.utils.LssUserUtil;

import rx.Subscriber;

public class LssYongHuPingJiaPresenter extends RecyclerViewPresenter<LssYongHuPingJiaView> {


    /**
     * Only page, pageSize, startTime and endTime are sent; the other five string arguments
     * required by the abstract signature are not used here.
     */
    @Override
    public void getData(int page, int pageSize, String startTime, String endTime, String logisticsCompany, String driverPhone, String shippingNoteStatus, String tmsTransportOrderStatus, String receiptStatus) {
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.PingJiaWo(user.getResult().getToken(), page, pageSize, startTime, endTime), new Subscriber<PingJia>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(PingJia pingJia) {
                // Only code 200 gives the view the page; other codes show the server's message.
                if (pingJia.code != 200) {
                    view.error(pingJia.message);
                    return;
                }
                view.pjSuccess(pingJia);
                // A short page marks the end. With pageSize 10, a page of 7 records calls noMore,
                // while a page of exactly 10 calls hasMore even when nothing follows; the next
                // request then returns fewer records and calls noMore.
                if (pingJia.result.records.size() < pageSize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }

        });
    }

    /**
     * Uses the same token lookup, code check and paging rule as getData, but with no time range.
     */
    public void WoPingJia(int page, int pageSize) {
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.WoPingJia(user.getResult().getToken(), page, pageSize), new Subscriber<PingJia>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(PingJia pingJia) {
                if (pingJia.code != 200) {
                    view.error(pingJia.message);
                    return;
                }
                view.pjSuccess(pingJia);
                if (pingJia.result.records.size() < pageSize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }

        });
    }


    /**
     * Loads comment items for one clerkRelaId. Network errors go to view.error.
     */
    public void getCommentListss(String clerkRelaId) {
        // No token is sent with this request, and clerkRelaId is passed through as given.
        requestInterface(api.queryCommentItem(clerkRelaId), new Subscriber<CommentItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(CommentItem commentItem) {

                if (commentItem.code == 200) {
                    view.getCommentList(commentItem);
                } else {
                    view.error(commentItem.message);
                }
            }
        });
    }


    /**
     * Unlike the list loaders, this method takes its token from the caller, not from LssUserUtil.
     */
    public void HaoPingLv(String token) {
        requestInterface(api.HaoPingLv(token), new Subscriber<HaoPingLv>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(HaoPingLv haoPingLv) {

                if (haoPingLv.code == 200) {
                    // The whole HaoPingLv object is handed over, and the view reads the figure
                    // from it.
                    view.haopinglvSuccess(haoPingLv);
                } else {
                    view.error(haoPingLv.message);
                }
            }
        });
    }


}
