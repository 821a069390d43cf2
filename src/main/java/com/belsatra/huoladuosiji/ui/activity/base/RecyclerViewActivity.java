/*
 * Base for paged list screens. A subclass supplies the layout manager and the adapter. On setup,
 * this class attaches the adapter, makes the activity its item-click listener, and adds a scroll
 * listener. That listener requests page + 1 from the presenter once the list is scrolled down to
 * its end, but only if the last reply allowed more. The presenter reports back through hasMore or
 * noMore, and the subclass hands each page's rows to showPage.
 */
package com.belsatra.huoladuosiji.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuosiji.presenter.RecyclerViewPresenter;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;
import com.belsatra.huoladuosiji.widget.BaseRecyclerViewAdapter;
import com.belsatra.huoladuosiji.widget.OnItemClickListener;

import java.util.List;

/**
 * A paged list in recycler_view. Pages of count rows are put in by showPage, each in place of that page's rows.
 * Scrolling to the last row asks the presenter for the next page while it said hasMore.
 */
public abstract class RecyclerViewActivity<P extends RecyclerViewPresenter, A extends BaseRecyclerViewAdapter<T, ?>, T>
        extends ToolBarActivity<P> implements LoadMoreView, OnItemClickListener<T> {

    /**
     * Filled by RecyclerViewActivity_ViewBinding before initThings runs.
     */
    RecyclerView recyclerView;

    public A adapter;

    /**
     * Pages are 1-based. Both showPage and the scroll listener depend on this.
     */
    public int page = 1;

    public int count = 10;

    /**
     * Starts false, so scrolling loads nothing until a reply calls hasMore().
     */
    private boolean hasMore;

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(provideLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the bottom is reached. The flag is cleared before the request, so further
                // scroll events cannot send the same page again.
                if (hasMore && dy > 0 && !rv.canScrollVertically(1)) {
                    hasMore = false;
                    page++;
                    presenter.getData(page, count, "", "", "", "", "", "", "");
                }
            }
        });
    }

    public void showPage(List<T> list) {
        // Drops the rows from this page's start onward, then appends the new rows. With page 3,
        // count 10 and 25 rows held, rows 20–24 are removed. Page 1 clears everything. If fewer
        // rows are held than the page's start, the min() removes nothing and the rows are
        // appended.
        adapter.data.subList(Math.min((page - 1) * count, adapter.data.size()), adapter.data.size()).clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noMore() {
        hasMore = false;
    }

    @Override
    public void hasMore() {
        hasMore = true;
    }
}
