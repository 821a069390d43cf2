/*
 * Connects ZhuCeActivity to its layout. The constructor looks up each view by id, casts it and
 * stores it in the activity's fields, then attaches click listeners that call zcbclick, yanzhengma
 * and ZhuCeClick. unbind undoes this by clearing the fields and the listeners, and can run only
 * once per binding.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class ZhuCeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks a binding that has already been cleared.
     */
    private ZhuCeActivity target;

    /**
     * The three clickable views are also kept here, because unbind nulls the activity's fields
     * before it removes their listeners.
     */
    private View zcbackView;
    private View yanzhengmaView;
    private View loginView;

    public ZhuCeActivity_ViewBinding(ZhuCeActivity target) {
        // Searches from the window's decor view, so every id must exist somewhere in the
        // activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public ZhuCeActivity_ViewBinding(final ZhuCeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, with a message naming the field and the
        // method. A missing view therefore fails at bind time instead of showing up later as a
        // null.
        view = Utils.findRequiredView(source, R.id.im_zcback, "field 'im_zcback' and method 'zcbclick'");
        target.im_zcback = Utils.castView(view, R.id.im_zcback, "field 'im_zcback'", ImageView.class);
        zcbackView = view;
        // DebouncingOnClickListener drops taps that arrive before it re-enables clicks on a later
        // main-thread pass, so a quick double tap does not call the method twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zcbclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengma'");
        target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
        yanzhengmaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yanzhengma();
            }
        });
        // Views with no click method are found and cast in a single call.
        target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'ZhuCeClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ZhuCeClick();
            }
        });
        target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
        target.et_mima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'et_mima'", EditText.class);
        target.et_zaicimima = Utils.findRequiredViewAsType(source, R.id.et_zaicimima, "field 'et_zaicimima'", EditText.class);
        target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
        target.cb_xieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cb_xieyi'", CheckBox.class);
        target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhuCeActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.im_zcback = null;
        target.tv_yanzhengma = null;
        target.et_shoujihao = null;
        target.tv_login = null;
        target.et_yanzhengma = null;
        target.et_mima = null;
        target.et_zaicimima = null;
        target.ll_xieyi = null;
        target.cb_xieyi = null;
        target.tv_xieyi = null;

        // Removing the listeners keeps a late tap from calling into the activity once its bindings
        // are gone.
        zcbackView.setOnClickListener(null);
        zcbackView = null;
        yanzhengmaView.setOnClickListener(null);
        yanzhengmaView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
