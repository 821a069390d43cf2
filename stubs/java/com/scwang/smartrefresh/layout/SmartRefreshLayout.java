// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a FrameLayout around the one content child of
// its layout, a RecyclerView. Pulling the list down while it is at its top, past the header height, and letting go
// starts a refresh (a spinner shows above the list and OnRefreshListener is called). When the list is scrolled to its
// end, or pulled up there, load-more starts (a spinner below the list, OnLoadMoreListener). The finish calls end
// them; "no more data" stops load-more until the next refresh ends.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float dragRate = 0.5f;
    private float headerHeight;
    private float headerMaxDragRate = 2.5f;
    private final float footerHeight;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final ProgressBar header;
    private final ProgressBar footer;
    private RecyclerView content;
    private float downY;
    /** 1 while the content is pulled down, -1 while pulled up, 0 otherwise. */
    private int dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
        footerHeight = dp(60);
        header = spinner(Gravity.TOP);
        footer = spinner(Gravity.BOTTOM);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private ProgressBar spinner(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        int size = (int) dp(30);
        bar.setLayoutParams(new LayoutParams(size, size, gravity | Gravity.CENTER_HORIZONTAL));
        bar.setVisibility(GONE);
        return bar;
    }

    /** Centres the spinners in the bands that the moved content uncovers. */
    private void placeSpinners() {
        LayoutParams top = (LayoutParams) header.getLayoutParams();
        top.topMargin = (int) ((headerHeight - top.height) / 2);
        header.setLayoutParams(top);
        LayoutParams bottom = (LayoutParams) footer.getLayoutParams();
        bottom.bottomMargin = (int) ((footerHeight - bottom.height) / 2);
        footer.setLayoutParams(bottom);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = (RecyclerView) getChildAt(0);
        content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
        addView(header);
        addView(footer);
        placeSpinners();
    }

    private boolean canPullUp() {
        return loadMoreListener != null && !noMoreData && !content.canScrollVertically(1);
    }

    /** Follows a gesture until it turns into a pull down at the top or up at the end. */
    private boolean startsDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && !refreshing && !loading) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
                        dragging = 1;
                    } else if (dy < -touchSlop && canPullUp()) {
                        dragging = -1;
                    }
                    if (dragging != 0) {
                        downY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startsDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) {
            // Nothing below took this gesture: follow it here.
            startsDrag(ev);
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = (ev.getY() - downY) * dragRate;
                if (dragging > 0) {
                    offset = Math.max(0, Math.min(offset, headerHeight * headerMaxDragRate));
                    header.setVisibility(VISIBLE);
                } else {
                    offset = Math.min(0, Math.max(offset, -footerHeight * 2));
                    footer.setVisibility(VISIBLE);
                }
                content.setTranslationY(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = content.getTranslationY();
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                int pulled = dragging;
                dragging = 0;
                if (released && pulled > 0 && moved >= headerHeight) {
                    startRefresh();
                } else if (released && pulled < 0 && -moved >= footerHeight) {
                    startLoadMore();
                } else {
                    header.setVisibility(GONE);
                    footer.setVisibility(GONE);
                    moveContent(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void moveContent(float y) {
        content.animate().translationY(y).setDuration(200).start();
    }

    private void startRefresh() {
        refreshing = true;
        footer.setVisibility(GONE);
        header.setVisibility(VISIBLE);
        moveContent(headerHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loadMoreListener == null || noMoreData || loading || refreshing) {
            return;
        }
        loading = true;
        header.setVisibility(GONE);
        footer.setVisibility(VISIBLE);
        moveContent(-footerHeight);
        loadMoreListener.onLoadMore(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends the refresh; a refreshed list starts over, so it may load more again. */
    public void finishRefresh() {
        refreshing = false;
        noMoreData = false;
        header.setVisibility(GONE);
        if (!loading) {
            moveContent(0);
        }
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
    }

    /** Failure only changes the real header's wording; the spinner simply goes. */
    public void finishRefresh(boolean success) {
        finishRefresh();
    }

    public void finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
        if (!refreshing) {
            moveContent(0);
        }
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /** Always on here; the app only switches it on. */
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
    }

    /** Always on here; the app only switches it on. */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    /** Content movement per finger movement. */
    public void setDragRate(float rate) {
        dragRate = rate;
    }

    /** In dp. */
    public void setHeaderHeight(float height) {
        headerHeight = dp(height);
        placeSpinners();
    }

    /** Farthest pull, in header heights. */
    public void setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
    }

    /** A release after a pull of one header height starts a refresh; the app only asks for that (rate 1). */
    public void setHeaderTriggerRate(float rate) {
    }
}
