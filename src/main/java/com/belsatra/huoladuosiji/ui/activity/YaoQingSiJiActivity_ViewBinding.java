/*
 * Binds the views of YaoQingSiJiActivity into its fields with ButterKnife and connects five views
 * to their own no-argument click methods: the three tab handlers, the search handler and
 * backclick. The constructor looks up and casts each required view, and it keeps each clickable
 * one so unbind() can detach its listener. unbind() clears the activity fields and these
 * listeners, and it throws if it is called again.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YaoQingSiJiActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which nulls it to mark the bindings as cleared.
     */
    private YaoQingSiJiActivity target;

    /**
     * Stores each clickable view only so unbind can remove its listener.
     */
    private View view7f090366;
    private View view7f09038d;
    private View view7f09038e;
    private View view7f090130;
    private View view7f090142;

    /**
     * Uses the window's decor view as the search root, so the content view must be set before this
     * binding is created.
     */
    public YaoQingSiJiActivity_ViewBinding(YaoQingSiJiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YaoQingSiJiActivity_ViewBinding(final YaoQingSiJiActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view makes the lookup throw an IllegalStateException naming
        // the field, so the layout must contain all nine ids.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        // Unlike a shared handler, each tab calls its own method, so the activity needs no id
        // check to know which tab was tapped.
        view = Utils.findRequiredView(source, R.id.tv_shenqingjilu, "field 'tv_shenqingjilu' and method 'tv_shenqingjilu'");
        target.tv_shenqingjilu = Utils.castView(view, R.id.tv_shenqingjilu, "field 'tv_shenqingjilu'", TextView.class);
        view7f090366 = view;
        // The debouncing listener drops a rapid second tap, so one tap triggers one tab switch and
        // one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_shenqingjilu();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yaoqingsiji, "field 'tv_yaoqingsiji' and method 'tv_yaoqingsiji'");
        target.tv_yaoqingsiji = Utils.castView(view, R.id.tv_yaoqingsiji, "field 'tv_yaoqingsiji'", TextView.class);
        view7f09038e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_yaoqingsiji();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yaoqingjilu, "field 'tv_yaoqingjilu' and method 'tv_yaoqingjilu'");
        target.tv_yaoqingjilu = Utils.castView(view, R.id.tv_yaoqingjilu, "field 'tv_yaoqingjilu'", TextView.class);
        view7f09038d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_yaoqingjilu();
            }
        });
        // The search text field is bound without a listener; its text is only read when a request
        // is built.
        target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'im_sousuo' and method 'sousuoclick'");
        target.im_sousuo = Utils.castView(view, R.id.im_sousuo, "field 'im_sousuo'", ImageView.class);
        view7f090130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sousuoclick();
            }
        });
        // The back image calls backclick, which finishes the activity.
        view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'backclick'");
        target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
        view7f090142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backclick();
            }
        });
        // rl_sousuo is bound last. The tab handlers change its visibility only after the user taps
        // a tab, and by then binding has finished.
        target.rl_sousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rl_sousuo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        YaoQingSiJiActivity target = this.target;
        // Rejects a second unbind instead of calling methods on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recycler_view = null;
        target.tv_shenqingjilu = null;
        target.tv_yaoqingsiji = null;
        target.tv_yaoqingjilu = null;
        target.et_sousuo = null;
        target.im_sousuo = null;
        target.img_qbback = null;
        target.rl_sousuo = null;

        // Each listener captures the activity, so clearing it here keeps a view that is still held
        // elsewhere from keeping the activity reachable.
        view7f090366.setOnClickListener(null);
        view7f090366 = null;
        view7f09038e.setOnClickListener(null);
        view7f09038e = null;
        view7f09038d.setOnClickListener(null);
        view7f09038d = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f090142.setOnClickListener(null);
        view7f090142 = null;
    }
}
