/*
 * Looks up the XieHuoActivity's views under a root view, stores them in the activity's fields and
 * sends clicks on `btn` and `tv_chaxun` to `target.onClick`. The one-argument constructor passes
 * the window's decor view as that root, and the two-argument one does the lookups. Later, `unbind`
 * nulls the fields and detaches both listeners. A second `unbind` throws.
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

public class XieHuoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until `unbind`; null here means the bindings were already cleared.
     */
    private XieHuoActivity target;

    /**
     * Kept apart from `target.btn` so `unbind` can still detach this listener after it has nulled
     * the activity's field.
     */
    private View view7f090077;

    private View view7f090314;

    public XieHuoActivity_ViewBinding(XieHuoActivity target) {
        // Searching from the decor view covers the whole window, so the content view must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public XieHuoActivity_ViewBinding(final XieHuoActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's `findRequiredView` throws IllegalStateException, quoting this description,
        // when no view with this id exists under `source`.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
        view7f090077 = view;
        // The debouncing listener holds back a quick second click, so a double tap does not reach
        // `onClick` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dunshu = Utils.findRequiredViewAsType(source, R.id.dunshu, "field 'dunshu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_chaxun, "field 'tv_chaxun' and method 'onClick'");
        target.tv_chaxun = Utils.castView(view, R.id.tv_chaxun, "field 'tv_chaxun'", TextView.class);
        view7f090314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_shijian = Utils.findRequiredViewAsType(source, R.id.ll_shijian, "field 'll_shijian'", LinearLayout.class);
        target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        XieHuoActivity target = this.target;
        // This guard makes `unbind` single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn = null;
        target.dunshu = null;
        target.tv_chaxun = null;
        target.ll_shijian = null;
        target.shijian = null;
        target.recyclerView = null;

        view7f090077.setOnClickListener(null);
        view7f090077 = null;
        view7f090314.setOnClickListener(null);
        view7f090314 = null;
    }
}
