/*
 * Binds the views of the XinZengSijiActivity screen into the activity's fields with ButterKnife
 * and routes clicks on eight of them to the activity's single onViewClicked(View) handler. The
 * constructor looks up each required view, casts it into the matching activity field, and keeps
 * each clickable view in its own field. unbind() later clears both the activity fields and those
 * listeners, and it must be called at most once.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.belsatra.huoladuosiji.R;

public class XinZengSijiActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind; unbind sets it to null so a repeated unbind
     * can be detected.
     */
    private XinZengSijiActivity target;

    /**
     * Each clickable view is kept so unbind can detach its listener. These fields are filled in
     * the constructor in the same order unbind clears them.
     */
    private View view7f090153;
    private View view7f090154;
    private View view7f09015d;
    private View view7f09015e;
    private View view7f090312;
    private View view7f09016a;
    private View view7f090397;
    private View view7f09031c;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * or the required lookups below find nothing and throw.
     */
    public XinZengSijiActivity_ViewBinding(XinZengSijiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XinZengSijiActivity_ViewBinding(final XinZengSijiActivity target, View source) {
        this.target = target;

        // view is reused for every clickable widget. Each one is found once, cast into its
        // activity field, stored for unbind, and then given its listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent from the layout or the view is not of the requested class.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
        target.ll_password = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'll_password'", LinearLayout.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        // All eight clickable views forward to the same onViewClicked(View), so the activity must
        // tell them apart by the view it receives, for example by its id.
        view = Utils.findRequiredView(source, R.id.iv_cardoff, "field 'iv_cardoff' and method 'onViewClicked'");
        target.iv_cardoff = Utils.castView(view, R.id.iv_cardoff, "field 'iv_cardoff'", ImageView.class);
        view7f090153 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before its debounce resets,
        // so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cardon, "field 'iv_cardon' and method 'onViewClicked'");
        target.iv_cardon = Utils.castView(view, R.id.iv_cardon, "field 'iv_cardon'", ImageView.class);
        view7f090154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jiashizheng, "field 'iv_jiashizheng' and method 'onViewClicked'");
        target.iv_jiashizheng = Utils.castView(view, R.id.iv_jiashizheng, "field 'iv_jiashizheng'", ImageView.class);
        view7f09015d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jiashizheng_fuye, "field 'iv_jiashizheng_fuye' and method 'onViewClicked'");
        target.iv_jiashizheng_fuye = Utils.castView(view, R.id.iv_jiashizheng_fuye, "field 'iv_jiashizheng_fuye'", ImageView.class);
        view7f09015e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A TextView takes clicks the same way as the images; its text is still set and read by
        // the activity through tv_car_type.
        view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type' and method 'onViewClicked'");
        target.tv_car_type = Utils.castView(view, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
        view7f090312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zige_lisence, "field 'iv_zige_lisence' and method 'onViewClicked'");
        target.iv_zige_lisence = Utils.castView(view, R.id.iv_zige_lisence, "field 'iv_zige_lisence'", ImageView.class);
        view7f09016a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This text field sits between two clickable views but is only bound to a field; it gets
        // no click listener.
        target.et_zige_lisence = Utils.findRequiredViewAsType(source, R.id.et_zige_lisence, "field 'et_zige_lisence'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_zige_lisence_date, "field 'tv_zige_lisence_date' and method 'onViewClicked'");
        target.tv_zige_lisence_date = Utils.castView(view, R.id.tv_zige_lisence_date, "field 'tv_zige_lisence_date'", TextView.class);
        view7f090397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable view also routes to onViewClicked; the activity's handler decides
        // what a tap on tv_confirm does.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view7f09031c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local variable and the field cleared first, so the check below
        // rejects any later unbind call.
        XinZengSijiActivity target = this.target;
        // A second unbind throws instead of failing on the already cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views of a layout that is
        // being torn down.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.et_phone_num = null;
        target.ll_password = null;
        target.et_password = null;
        target.iv_cardoff = null;
        target.iv_cardon = null;
        target.iv_jiashizheng = null;
        target.iv_jiashizheng_fuye = null;
        target.tv_car_type = null;
        target.iv_zige_lisence = null;
        target.et_zige_lisence = null;
        target.tv_zige_lisence_date = null;
        target.tv_confirm = null;

        // Each listener captures the activity, so its listener is cleared before the view field is
        // dropped. Otherwise a view that outlives the activity would keep it reachable.
        view7f090153.setOnClickListener(null);
        view7f090153 = null;
        view7f090154.setOnClickListener(null);
        view7f090154 = null;
        view7f09015d.setOnClickListener(null);
        view7f09015d = null;
        view7f09015e.setOnClickListener(null);
        view7f09015e = null;
        view7f090312.setOnClickListener(null);
        view7f090312 = null;
        view7f09016a.setOnClickListener(null);
        view7f09016a = null;
        view7f090397.setOnClickListener(null);
        view7f090397 = null;
        view7f09031c.setOnClickListener(null);
        view7f09031c = null;
    }
}
