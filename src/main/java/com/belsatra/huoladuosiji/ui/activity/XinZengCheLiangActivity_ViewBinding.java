/*
 * Binds the XinZengCheLiangActivity form to its fields: text inputs, image slots, date and option
 * pickers, section headers and the submit control. Every clickable view is given a debounced
 * listener that calls the same `target.onClick`, so that method must tell clicks apart by the view
 * passed in. The click-bound views are also kept in this object's own fields, and `unbind` uses
 * those to detach the listeners after it has nulled the activity's fields. Binding runs once, in
 * the constructor. `unbind` may be called only once after it, because the target reference is the
 * only state that marks whether cleanup is still pending.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class XinZengCheLiangActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of `unbind`; a null value makes any later
     * `unbind` throw instead of touching views a second time.
     */
    private XinZengCheLiangActivity target;

    /**
     * Each `view7f…` field holds one view that got a click listener, so the listener can be
     * removed in `unbind`; none of them is read anywhere else.
     */
    private View view7f09013c;

    private View view7f090166;

    private View view7f090167;

    private View view7f09032b;

    private View view7f090321;

    private View view7f090159;

    private View view7f09015a;

    private View view7f090312;

    private View view7f090318;

    private View view7f09034d;

    private View view7f09031a;

    private View view7f090353;

    private View view7f090168;

    private View view7f09038a;

    private View view7f090169;

    private View view7f090152;

    private View view7f090362;

    private View view7f090315;

    private View view7f090396;

    private View view7f090389;

    private View view7f09017d;

    /**
     * Like `view7f09017d`, this view has no matching field on the activity. Its only reference is
     * kept here, for removing its listener.
     */
    private View view7f09018c;

    public XinZengCheLiangActivity_ViewBinding(XinZengCheLiangActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must be
        // inflated before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public XinZengCheLiangActivity_ViewBinding(final XinZengCheLiangActivity target, View source) {
        // The target is stored before any lookup, but nothing here undoes partial work: if a
        // required view is missing, the constructor throws partway through. The views bound before
        // that point keep their fields and listeners.
        this.target = target;

        View view;
        // `findRequiredView` throws IllegalStateException with this description in the message
        // when the id is absent, instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.img_baaaack, "field 'img_baaaack' and method 'onClick'");
        // `castView` checks the found view against ImageView and throws with the field description
        // if the layout holds a different widget type under this id.
        target.img_baaaack = Utils.castView(view, R.id.img_baaaack, "field 'img_baaaack'", ImageView.class);
        view7f09013c = view;
        // All clickable views share this pattern. The debounced listener drops a rapid repeat
        // click and then forwards the clicked view to `target.onClick`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain fields with no click handling use `findRequiredViewAsType`, which does the lookup
        // and the type check in one call. No listener reference is stored for them.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_refuse_log = Utils.findRequiredViewAsType(source, R.id.tv_refuse_log, "field 'tv_refuse_log'", TextView.class);
        target.et_chepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'et_chepaihao'", EditText.class);
        // Image slots such as this one are clickable, so every tap on them arrives in the shared
        // `onClick` along with the other controls.
        view = Utils.findRequiredView(source, R.id.iv_xingshizheng, "field 'iv_xingshizheng' and method 'onClick'");
        target.iv_xingshizheng = Utils.castView(view, R.id.iv_xingshizheng, "field 'iv_xingshizheng'", ImageView.class);
        view7f090166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xingshizheng_fuye, "field 'iv_xingshizheng_fuye' and method 'onClick'");
        target.iv_xingshizheng_fuye = Utils.castView(view, R.id.iv_xingshizheng_fuye, "field 'iv_xingshizheng_fuye'", ImageView.class);
        view7f090167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The date fields are TextViews rather than EditTexts and are bound for clicks, so their
        // values reach the activity through its `onClick` path and not through typing.
        view = Utils.findRequiredView(source, R.id.tv_exp_date, "field 'tv_exp_date' and method 'onClick'");
        target.tv_exp_date = Utils.castView(view, R.id.tv_exp_date, "field 'tv_exp_date'", TextView.class);
        view7f09032b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_date, "field 'tv_create_date' and method 'onClick'");
        target.tv_create_date = Utils.castView(view, R.id.tv_create_date, "field 'tv_create_date'", TextView.class);
        view7f090321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // `ll_guache` is bound only as a field. Any showing or hiding of this section is left to
        // the activity.
        target.ll_guache = Utils.findRequiredViewAsType(source, R.id.ll_guache, "field 'll_guache'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_guache, "field 'iv_guache' and method 'onClick'");
        target.iv_guache = Utils.castView(view, R.id.iv_guache, "field 'iv_guache'", ImageView.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_guache_fuye, "field 'iv_guache_fuye' and method 'onClick'");
        target.iv_guache_fuye = Utils.castView(view, R.id.iv_guache_fuye, "field 'iv_guache_fuye'", ImageView.class);
        view7f09015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The lookups run in this order, so the first missing id stops binding at that point.
        // Reordering changes which fields are set before such a failure.
        target.et_guachepaizhaohao = Utils.findRequiredViewAsType(source, R.id.et_guachepaizhaohao, "field 'et_guachepaizhaohao'", EditText.class);
        target.tv_gc_title = Utils.findRequiredViewAsType(source, R.id.tv_gc_title, "field 'tv_gc_title'", TextView.class);
        target.tv_gcpzh_title = Utils.findRequiredViewAsType(source, R.id.tv_gcpzh_title, "field 'tv_gcpzh_title'", TextView.class);
        target.iv_more_info1 = Utils.findRequiredViewAsType(source, R.id.iv_more_info1, "field 'iv_more_info1'", ImageView.class);
        target.ll_car_info = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'll_car_info'", LinearLayout.class);
        target.et_suoyouren = Utils.findRequiredViewAsType(source, R.id.et_suoyouren, "field 'et_suoyouren'", EditText.class);
        target.et_suoyouren_phone = Utils.findRequiredViewAsType(source, R.id.et_suoyouren_phone, "field 'et_suoyouren_phone'", EditText.class);
        // The option fields, such as car type, plate colour, energy type and axle count, are bound
        // the same way as the date fields: clickable TextViews whose values are chosen through
        // `onClick`.
        view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type' and method 'onClick'");
        target.tv_car_type = Utils.castView(view, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
        view7f090312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_vehicle_weight = Utils.findRequiredViewAsType(source, R.id.et_vehicle_weight, "field 'et_vehicle_weight'", EditText.class);
        target.et_total_weight = Utils.findRequiredViewAsType(source, R.id.et_total_weight, "field 'et_total_weight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_chepai_color, "field 'tv_chepai_color' and method 'onClick'");
        target.tv_chepai_color = Utils.castView(view, R.id.tv_chepai_color, "field 'tv_chepai_color'", TextView.class);
        view7f090318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nengyuan_type, "field 'tv_nengyuan_type' and method 'onClick'");
        target.tv_nengyuan_type = Utils.castView(view, R.id.tv_nengyuan_type, "field 'tv_nengyuan_type'", TextView.class);
        view7f09034d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chezhou_count, "field 'tv_chezhou_count' and method 'onClick'");
        target.tv_chezhou_count = Utils.castView(view, R.id.tv_chezhou_count, "field 'tv_chezhou_count'", TextView.class);
        view7f09031a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title label and its clickable value are bound separately. Only the value view gets a
        // listener.
        target.tv_paifang_title = Utils.findRequiredViewAsType(source, R.id.tv_paifang_title, "field 'tv_paifang_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_paifang, "field 'tv_paifang' and method 'onClick'");
        target.tv_paifang = Utils.castView(view, R.id.tv_paifang, "field 'tv_paifang'", TextView.class);
        view7f090353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xukezheng, "field 'iv_xukezheng' and method 'onClick'");
        target.iv_xukezheng = Utils.castView(view, R.id.iv_xukezheng, "field 'iv_xukezheng'", ImageView.class);
        view7f090168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This EditText sits next to the clickable date view bound just below it; only the date
        // view is routed to `onClick`.
        target.et_xuekezhenghao = Utils.findRequiredViewAsType(source, R.id.et_xuekezhenghao, "field 'et_xuekezhenghao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_xuekezhengriqi, "field 'tv_xuekezhengriqi' and method 'onClick'");
        target.tv_xuekezhengriqi = Utils.castView(view, R.id.tv_xuekezhengriqi, "field 'tv_xuekezhengriqi'", TextView.class);
        view7f09038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three `tv_hongdian` views are fields only, with no listener, so the activity can
        // change them but taps on them are not routed.
        target.tv_hongdian1 = Utils.findRequiredViewAsType(source, R.id.tv_hongdian1, "field 'tv_hongdian1'", TextView.class);
        target.tv_hongdian2 = Utils.findRequiredViewAsType(source, R.id.tv_hongdian2, "field 'tv_hongdian2'", TextView.class);
        target.tv_hongdian3 = Utils.findRequiredViewAsType(source, R.id.tv_hongdian3, "field 'tv_hongdian3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao' and method 'onClick'");
        target.iv_yingyezhizhao = Utils.castView(view, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao'", ImageView.class);
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // `iv_more_info` and `ll_more_info` are bound as fields, while the title row that leads
        // into that section is bound only for clicks further down.
        target.iv_more_info = Utils.findRequiredViewAsType(source, R.id.iv_more_info, "field 'iv_more_info'", ImageView.class);
        target.ll_more_info = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'll_more_info'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_car, "field 'iv_car' and method 'onClick'");
        target.iv_car = Utils.castView(view, R.id.iv_car, "field 'iv_car'", ImageView.class);
        view7f090152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The free-text inputs are plain EditText bindings; reading their contents is left to the
        // activity.
        target.et_suoyouren_address = Utils.findRequiredViewAsType(source, R.id.et_suoyouren_address, "field 'et_suoyouren_address'", EditText.class);
        target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_rongji, "field 'tv_rongji' and method 'onClick'");
        target.tv_rongji = Utils.castView(view, R.id.tv_rongji, "field 'tv_rongji'", TextView.class);
        view7f090362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Several identifier and dimension inputs are bound in a row, all of them required views
        // of type EditText.
        target.et_fadongji_code = Utils.findRequiredViewAsType(source, R.id.et_fadongji_code, "field 'et_fadongji_code'", EditText.class);
        target.et_zhongduanhao = Utils.findRequiredViewAsType(source, R.id.et_zhongduanhao, "field 'et_zhongduanhao'", EditText.class);
        target.et_shibie_code = Utils.findRequiredViewAsType(source, R.id.et_shibie_code, "field 'et_shibie_code'", EditText.class);
        target.et_waikuochicun = Utils.findRequiredViewAsType(source, R.id.et_waikuochicun, "field 'et_waikuochicun'", EditText.class);
        target.et_jiaoyanjilu = Utils.findRequiredViewAsType(source, R.id.et_jiaoyanjilu, "field 'et_jiaoyanjilu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_chechang, "field 'tv_chechang' and method 'onClick'");
        target.tv_chechang = Utils.castView(view, R.id.tv_chechang, "field 'tv_chechang'", TextView.class);
        view7f090315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_xingzhi = Utils.findRequiredViewAsType(source, R.id.et_xingzhi, "field 'et_xingzhi'", EditText.class);
        target.et_pinpaixinghao = Utils.findRequiredViewAsType(source, R.id.et_pinpaixinghao, "field 'et_pinpaixinghao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_zhuceriqi, "field 'tv_zhuceriqi' and method 'onClick'");
        target.tv_zhuceriqi = Utils.castView(view, R.id.tv_zhuceriqi, "field 'tv_zhuceriqi'", TextView.class);
        view7f090396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // `tv_xinzeng` goes through the same `onClick` as every other control here, so the
        // activity must tell it apart by its view or id.
        view = Utils.findRequiredView(source, R.id.tv_xinzeng, "field 'tv_xinzeng' and method 'onClick'");
        target.tv_xinzeng = Utils.castView(view, R.id.tv_xinzeng, "field 'tv_xinzeng'", TextView.class);
        view7f090389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description names only the method because `ll_car_more` has no field on the
        // activity. Its view is reachable only through `view7f09017d`.
        view = Utils.findRequiredView(source, R.id.ll_car_more, "method 'onClick'");
        view7f09017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // `ll_more_info_title` follows the same pattern: it is bound for clicks only, with no
        // field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_more_info_title, "method 'onClick'");
        view7f09018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        XinZengCheLiangActivity target = this.target;
        // The target is copied into a local and checked before anything is cleared, so a second
        // call fails here and does not dereference nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first marks the binding as spent before the remaining steps
        // run.
        this.target = null;

        // Nulling the activity's fields drops its references to the views. The two click-only
        // views have no field to clear here.
        target.img_baaaack = null;
        target.tv_title = null;
        target.tv_refuse_log = null;
        target.et_chepaihao = null;
        target.iv_xingshizheng = null;
        target.iv_xingshizheng_fuye = null;
        target.tv_exp_date = null;
        target.tv_create_date = null;
        target.ll_guache = null;
        target.iv_guache = null;
        target.iv_guache_fuye = null;
        target.et_guachepaizhaohao = null;
        target.tv_gc_title = null;
        target.tv_gcpzh_title = null;
        target.iv_more_info1 = null;
        target.ll_car_info = null;
        target.et_suoyouren = null;
        target.et_suoyouren_phone = null;
        target.tv_car_type = null;
        target.et_vehicle_weight = null;
        target.et_total_weight = null;
        target.tv_chepai_color = null;
        target.tv_nengyuan_type = null;
        target.tv_chezhou_count = null;
        target.tv_paifang_title = null;
        target.tv_paifang = null;
        target.iv_xukezheng = null;
        target.et_xuekezhenghao = null;
        target.tv_xuekezhengriqi = null;
        target.tv_hongdian1 = null;
        target.tv_hongdian2 = null;
        target.tv_hongdian3 = null;
        target.iv_yingyezhizhao = null;
        target.iv_more_info = null;
        target.ll_more_info = null;
        target.iv_car = null;
        target.et_suoyouren_address = null;
        target.et_beizhu = null;
        target.tv_rongji = null;
        target.et_fadongji_code = null;
        target.et_zhongduanhao = null;
        target.et_shibie_code = null;
        target.et_waikuochicun = null;
        target.et_jiaoyanjilu = null;
        target.tv_chechang = null;
        target.et_xingzhi = null;
        target.et_pinpaixinghao = null;
        target.tv_zhuceriqi = null;
        target.tv_xinzeng = null;

        // Listeners are removed through this object's saved references, because the activity's
        // fields were nulled just above. Removing them drops the anonymous listeners that hold the
        // final `target`.
        view7f09013c.setOnClickListener(null);
        view7f09013c = null;
        view7f090166.setOnClickListener(null);
        view7f090166 = null;
        view7f090167.setOnClickListener(null);
        view7f090167 = null;
        view7f09032b.setOnClickListener(null);
        view7f09032b = null;
        view7f090321.setOnClickListener(null);
        view7f090321 = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f09015a.setOnClickListener(null);
        view7f09015a = null;
        view7f090312.setOnClickListener(null);
        view7f090312 = null;
        view7f090318.setOnClickListener(null);
        view7f090318 = null;
        view7f09034d.setOnClickListener(null);
        view7f09034d = null;
        view7f09031a.setOnClickListener(null);
        view7f09031a = null;
        view7f090353.setOnClickListener(null);
        view7f090353 = null;
        view7f090168.setOnClickListener(null);
        view7f090168 = null;
        view7f09038a.setOnClickListener(null);
        view7f09038a = null;
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
        view7f090152.setOnClickListener(null);
        view7f090152 = null;
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
        view7f090315.setOnClickListener(null);
        view7f090315 = null;
        view7f090396.setOnClickListener(null);
        view7f090396 = null;
        view7f090389.setOnClickListener(null);
        view7f090389 = null;
        // The two views bound only for clicks are detached here like the others, since this object
        // holds their only references.
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
        view7f09018c.setOnClickListener(null);
        view7f09018c = null;
    }
}
