/*
 * Binds LoginActivity's annotated fields and its click handler using ButterKnife. The constructor
 * looks up each view by id, checks its type, assigns it to the activity and, for the six tappable
 * views, installs a listener that forwards to LoginActivity.onClick. It keeps its own references
 * to those six views so that unbind() can detach their listeners and null every field it set.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a second unbind is detected.
     */
    private LoginActivity target;

    /**
     * Hold the six views that received listeners; unbind() needs them because the target's fields
     * are nulled before the listeners are removed.
     */
    private View view7f090382;
    private View view7f090395;
    private View view7f09038c;
    private View view7f090348;
    private View view7f090392;
    private View view7f090349;

    /**
     * Uses the window's decor view as the search root, so every id must exist in the activity's
     * content.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the field and method for
        // that error message. castView then checks the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_wangjimima, "field 'tv_wangjimima' and method 'onClick'");
        target.tv_wangjimima = Utils.castView(view, R.id.tv_wangjimima, "field 'tv_wangjimima'", TextView.class);
        view7f090382 = view;
        // The debouncing listener suppresses rapid repeat clicks before calling the shared
        // onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tv_zhuce' and method 'onClick'");
        target.tv_zhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tv_zhuce'", TextView.class);
        view7f090395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'onClick'");
        target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
        view7f09038c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Input fields are bound by type only and get no listener, so they are not tracked for
        // unbind.
        target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        view7f090348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
        target.et_yanzhengma1 = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma1, "field 'et_yanzhengma1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_yzmdl, "field 'tv_yzmdl' and method 'onClick'");
        target.tv_yzmdl = Utils.castView(view, R.id.tv_yzmdl, "field 'tv_yzmdl'", TextView.class);
        view7f090392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mmdl, "field 'tv_mmdl' and method 'onClick'");
        target.tv_mmdl = Utils.castView(view, R.id.tv_mmdl, "field 'tv_mmdl'", TextView.class);
        view7f090349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two are bound as plain View with no cast, matching the View field type.
        target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
        target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");

        // The agreement row, checkbox and text are only read or configured by the activity, so no
        // click forwarding is installed.
        target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
        target.cb_xieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cb_xieyi'", CheckBox.class);
        target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);

    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails fast instead of hitting null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the injected fields releases the views from the activity; after this,
        // LoginActivity code that touches them would hit null.
        target.tv_wangjimima = null;
        target.tv_zhuce = null;
        target.tv_yanzhengma = null;
        target.et_shoujihao = null;
        target.tv_login = null;
        target.et_yanzhengma = null;
        target.et_yanzhengma1 = null;
        target.tv_yzmdl = null;
        target.tv_mmdl = null;
        target.view_1 = null;
        target.view_2 = null;
        target.ll_xieyi = null;
        target.cb_xieyi = null;
        target.tv_xieyi = null;
        // Removing each listener drops the anonymous class's reference to the activity, so the
        // views no longer keep it alive.
        view7f090382.setOnClickListener(null);
        view7f090382 = null;
        view7f090395.setOnClickListener(null);
        view7f090395 = null;
        view7f09038c.setOnClickListener(null);
        view7f09038c = null;
        view7f090348.setOnClickListener(null);
        view7f090348 = null;
        view7f090392.setOnClickListener(null);
        view7f090392 = null;
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
    }
}
