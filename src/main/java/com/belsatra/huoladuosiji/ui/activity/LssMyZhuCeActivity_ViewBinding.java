/*
 * Connects LssMyZhuCeActivity's fields and click methods to views under a root view. The
 * constructor looks up each required view and assigns it to the matching field. For the five
 * clickable views it installs a debouncing listener that calls the activity's handler. Those five
 * views are also kept in fields, so that unbind can detach their listeners after clearing every
 * activity field; unbind may run only once.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class LssMyZhuCeActivity_ViewBinding implements Unbinder {
    private LssMyZhuCeActivity target;

    private View view7f090159;

    private View view7f09037f;

    private View view7f0903dd;

    private View view7f0903d6;

    private View view7f0903e9;

    public LssMyZhuCeActivity_ViewBinding(LssMyZhuCeActivity target) {
        // Uses the activity window's decor view as the root to search, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LssMyZhuCeActivity_ViewBinding(final LssMyZhuCeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under the root, using the quoted description
        // in its message.
        view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi' and method 'yhxyclick'");
        target.tvYonghuxieyi = Utils.castView(view, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi'", TextView.class);
        view7f0903dd = view;
        // The debouncing listener drops clicks that come in quick succession, which limits
        // repeated register or send requests from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yhxyclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_zcback, "field 'im_zcback' and method 'zcbclick'");
        target.im_zcback = Utils.castView(view, R.id.im_zcback, "field 'im_zcback'", ImageView.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zcbclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengma'");
        target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
        view7f0903d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yanzhengma();
            }
        });
        // The edit texts get no click handler, so they are cast in one step and no extra reference
        // is kept.
        target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'ZhuCeClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        view7f09037f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ZhuCeClick();
            }
        });
        target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
        target.et_mima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'et_mima'", EditText.class);
        target.et_zaicimima = Utils.findRequiredViewAsType(source, R.id.et_zaicimima, "field 'et_zaicimima'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_zhucexieyi, "field 'tv_zhucexieyi' and method 'zcxyclick'");
        target.tv_zhucexieyi = Utils.castView(view, R.id.tv_zhucexieyi, "field 'tv_zhucexieyi'", TextView.class);
        view7f0903e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zcxyclick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and then cleared, so a second unbind finds null and
        // throws.
        LssMyZhuCeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvYonghuxieyi = null;
        target.im_zcback = null;
        target.tv_yanzhengma = null;
        target.et_shoujihao = null;
        target.tv_login = null;
        target.et_yanzhengma = null;
        target.et_mima = null;
        target.et_zaicimima = null;
        target.tv_zhucexieyi = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        view7f0903dd.setOnClickListener(null);
        view7f0903dd = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f0903d6.setOnClickListener(null);
        view7f0903d6 = null;
        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
    }
}
