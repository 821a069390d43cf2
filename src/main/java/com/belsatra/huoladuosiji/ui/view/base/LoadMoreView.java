package com.belsatra.huoladuosiji.ui.view.base;

/**
 * A paged list: the presenter says after each page whether another may follow.
 */
public interface LoadMoreView extends BaseView {

    void noMore();

    void hasMore();
}
