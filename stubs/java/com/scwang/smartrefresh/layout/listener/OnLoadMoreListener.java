// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): called when the content list reached its end
// (scrolled there, or pulled up at its end) and more data may be loaded.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
