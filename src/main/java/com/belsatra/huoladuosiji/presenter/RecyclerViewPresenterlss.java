package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

public abstract class RecyclerViewPresenterlss<V extends LoadMoreView> extends BasePresenterImp<V> {

    public abstract void getData(int page, int pageSize, int online, String powerToken);

    public abstract void alreadRead(String powerToken);

    public abstract void allRead(String powerToken);

    public abstract void allDelete(String powerToken);

    /**
     * Decides on total, not page. Total 8 with pageSize 10 gives noMore, and page and powerToken
     * are ignored.
     */
    public void setDataStatus(int page, int total, int pageSize, String powerToken) {
        if (total < pageSize) {
            view.noMore();
        } else {
            view.hasMore();
        }
    }

}
