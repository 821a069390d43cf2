/*
 * Base for presenters that load paged lists into a LoadMoreView. Subclasses implement the
 * nine-argument getData, and setDataStatus decides whether more pages follow.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

public abstract class RecyclerViewPresenter<V extends LoadMoreView> extends BasePresenterImp<V> {

    public abstract void getData(int page, int pageSize, String startTime, String endTime, String orderStatus, String tmsTransportOrderStatus, String token, String deleted, String shippingNoteId);

    public void setDataStatus(int page, int pageSize, String startTime, String endTime, String orderStatus, String tmsTransportOrderStatus, String token, String deleted, String shippingNoteId) {
        // Only page and pageSize are compared: page 3 with pageSize 10 calls noMore, and page 10
        // calls hasMore; the other seven arguments are ignored.
        if (page < pageSize) {
            view.noMore();
        } else {
            view.hasMore();
        }
    }


}
