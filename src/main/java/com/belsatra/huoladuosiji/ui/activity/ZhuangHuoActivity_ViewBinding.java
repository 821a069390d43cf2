/*
 * Binds ZhuangHuoActivity's views to its fields, routes their clicks to the activity, and later
 * undoes both. The constructor looks up each view by id inside a root view, stores it in the
 * target's field and attaches click handlers, and unbind reverses that work. unbind may run only
 * once per binding, because a second call throws.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class ZhuangHuoActivity_ViewBinding implements Unbinder {
    private ZhuangHuoActivity target;

    private View btnView;
    private View tvChaxunView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public ZhuangHuoActivity_ViewBinding(ZhuangHuoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhuangHuoActivity_ViewBinding(final ZhuangHuoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names the
        // field and method, so a layout that lacks any of these ids fails here instead of leaving
        // a null field.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
        // The raw view is kept so that unbind can remove the listener from it later.
        btnView = view;
        // btn and tv_chaxun both forward to the same target.onClick, so that method tells them
        // apart by the clicked view's id; the debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.dunshu = Utils.findRequiredViewAsType(source, R.id.dunshu, "field 'dunshu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_chaxun, "field 'tv_chaxun' and method 'onClick'");
        target.tv_chaxun = Utils.castView(view, R.id.tv_chaxun, "field 'tv_chaxun'", TextView.class);
        tvChaxunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_shijian = Utils.findRequiredViewAsType(source, R.id.ll_shijian, "field 'll_shijian'", LinearLayout.class);
        target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhuangHuoActivity target = this.target;
        // The target reference is cleared right after this check, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn = null;
        target.dunshu = null;
        target.tv_chaxun = null;
        target.ll_shijian = null;
        target.shijian = null;
        target.recyclerView = null;

        // The anonymous listeners capture the target, so they are detached here to stop these
        // views from keeping the activity reachable.
        btnView.setOnClickListener(null);
        btnView = null;
        tvChaxunView.setOnClickListener(null);
        tvChaxunView = null;
    }
}
