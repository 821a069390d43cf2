/*
 * Base for paged message lists, where subclasses load a page for a message type and mark one item,
 * or all of a type, as read or deleted.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

public abstract class RecyclerViewPresenterlss<V extends LoadMoreView> extends BasePresenterImp<V> {

    public abstract void getData(int messageType, int pageNo, int pageSize, String powerToken);

    public abstract void alreadRead(String id);

    public abstract void allRead(String messageType);

    public abstract void allDelete(String messageType);

    public void setDataStatus(int page, int total, int pageSize, String powerToken) {
        // Here total, not page, is compared: total 8 with pageSize 10 calls noMore, and total 10
        // or more calls hasMore. page and powerToken are unused.
        if (total < pageSize) {
            view.noMore();
        } else {
            view.hasMore();
        }
    }

}
