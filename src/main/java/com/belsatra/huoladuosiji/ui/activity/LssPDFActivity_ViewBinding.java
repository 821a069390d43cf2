/*
 * Binds LssPDFActivity's back image and title text from a root view, and wires the image's click
 * through a debouncing listener to zcxyback. unbind clears both fields and that listener, and
 * throws if it is called a second time.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class LssPDFActivity_ViewBinding implements Unbinder {
    private LssPDFActivity target;

    private View view7f09016d;

    public LssPDFActivity_ViewBinding(LssPDFActivity target) {
        // Searches from the activity window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LssPDFActivity_ViewBinding(final LssPDFActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_zcxyback, "field 'img_zcxyback' and method 'zcxyback'");
        target.img_zcxyback = Utils.castView(view, R.id.img_zcxyback, "field 'img_zcxyback'", ImageView.class);
        // Kept so unbind can remove the click listener from this view.
        view7f09016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zcxyback();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        LssPDFActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.img_zcxyback = null;
        target.tv_title = null;

        view7f09016d.setOnClickListener(null);
        view7f09016d = null;
    }
}
