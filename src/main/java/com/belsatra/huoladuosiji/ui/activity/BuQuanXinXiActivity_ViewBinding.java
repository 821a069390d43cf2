/*
 * Binds the views of a BuQuanXinXiActivity layout to the activity's fields and sends their clicks
 * to the activity's single onClick method, then undoes all of it in unbind. The constructor finds
 * each view by resource id under a root view. Where the activity has a field for the view, it
 * casts the view into that field. Each clickable view is also kept in a private field here, so
 * unbind can later remove its listener. Each listener forwards the clicked View to target.onClick,
 * so the activity must tell clicks apart by view id. unbind may run only once, after a complete
 * construction; a second call throws.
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

public class BuQuanXinXiActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets it to null, which is how a repeated
   * unbind call is detected.
   */
  private BuQuanXinXiActivity target;

  /**
   * This and the following View fields hold every view given a click listener. Five of them
   * (img_bacasdfk, tv_kefuaction, ll_qiye, ll_geren, ll_driver) have no activity field, so these
   * references are the only way unbind can detach their listeners.
   */
  private View tvQiyeArea;

  private View ivCardoff;

  private View ivCardon;

  private View ivYingyezhizhao;

  private View ivJiashizheng;

  private View ivJiashizhengFuye;

  private View tvCarType;

  private View ivZigezheng;

  private View tvZigeLisenceDate;

  private View tvNext;

  private View imgBacasdfk;

  private View tvKefuactionView;

  private View llQiye;

  private View llGeren;

  private View llDriver;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set before this runs, or the required lookups below throw.
   */
  public BuQuanXinXiActivity_ViewBinding(BuQuanXinXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id throws with the quoted description in its message.
   * A failed cast to the stated class also throws. So a layout that lacks any of these views fails
   * at bind time, not later with a null field.
   */
  public BuQuanXinXiActivity_ViewBinding(final BuQuanXinXiActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in a single call, straight into the
    // activity field.
    target.im_qiye = Utils.findRequiredViewAsType(source, R.id.im_qiye, "field 'im_qiye'", ImageView.class);
    target.im_geren = Utils.findRequiredViewAsType(source, R.id.im_geren, "field 'im_geren'", ImageView.class);
    target.im_driver = Utils.findRequiredViewAsType(source, R.id.im_driver, "field 'im_driver'", ImageView.class);
    target.ll_chedui_name = Utils.findRequiredViewAsType(source, R.id.ll_chedui_name, "field 'll_chedui_name'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.ll_qiye_info = Utils.findRequiredViewAsType(source, R.id.ll_qiye_info, "field 'll_qiye_info'", LinearLayout.class);
    // For a clickable view that also has a field, the view is found once and then cast into the
    // field. The same instance is stored privately for unbind. The description names both the
    // field and the method, so an error shows why the view was needed.
    view = Utils.findRequiredView(source, R.id.tv_qiye_area, "field 'tv_qiye_area' and method 'onClick'");
    target.tv_qiye_area = Utils.castView(view, R.id.tv_qiye_area, "field 'tv_qiye_area'", TextView.class);
    tvQiyeArea = view;
    // DebouncingOnClickListener turns a rapid repeat tap into one doClick call. doClick is the
    // method overridden here, not onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes on the clicked view itself, so the same handler serves all fifteen views. The
        // activity must branch on v.getId().
        target.onClick(v);
      }
    });
    target.et_person_phone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'et_person_phone'", EditText.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cardoff, "field 'iv_cardoff' and method 'onClick'");
    target.iv_cardoff = Utils.castView(view, R.id.iv_cardoff, "field 'iv_cardoff'", ImageView.class);
    ivCardoff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cardon, "field 'iv_cardon' and method 'onClick'");
    target.iv_cardon = Utils.castView(view, R.id.iv_cardon, "field 'iv_cardon'", ImageView.class);
    ivCardon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao' and method 'onClick'");
    target.iv_yingyezhizhao = Utils.castView(view, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao'", ImageView.class);
    ivYingyezhizhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title views are bound without listeners, so taps on them never reach onClick.
    target.tv_jiashizheng_title = Utils.findRequiredViewAsType(source, R.id.tv_jiashizheng_title, "field 'tv_jiashizheng_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng, "field 'iv_jiashizheng' and method 'onClick'");
    target.iv_jiashizheng = Utils.castView(view, R.id.iv_jiashizheng, "field 'iv_jiashizheng'", ImageView.class);
    ivJiashizheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng_fuye, "field 'iv_jiashizheng_fuye' and method 'onClick'");
    target.iv_jiashizheng_fuye = Utils.castView(view, R.id.iv_jiashizheng_fuye, "field 'iv_jiashizheng_fuye'", ImageView.class);
    ivJiashizhengFuye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type' and method 'onClick'");
    target.tv_car_type = Utils.castView(view, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    tvCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_zige_title = Utils.findRequiredViewAsType(source, R.id.tv_zige_title, "field 'tv_zige_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zigezheng, "field 'iv_zigezheng' and method 'onClick'");
    target.iv_zigezheng = Utils.castView(view, R.id.iv_zigezheng, "field 'iv_zigezheng'", ImageView.class);
    ivZigezheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_congyezigezhenghao = Utils.findRequiredViewAsType(source, R.id.et_congyezigezhenghao, "field 'et_congyezigezhenghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zige_lisence_date, "field 'tv_zige_lisence_date' and method 'onClick'");
    target.tv_zige_lisence_date = Utils.castView(view, R.id.tv_zige_lisence_date, "field 'tv_zige_lisence_date'", TextView.class);
    tvZigeLisenceDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_next is bound both as a field and for clicks, so the activity can change it and also
    // react to taps on it.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are bound only for clicks. There is no cast and no activity field,
    // and the description names just the method.
    view = Utils.findRequiredView(source, R.id.img_bacasdfk, "method 'onClick'");
    imgBacasdfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefuaction, "method 'onClick'");
    tvKefuactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qiye, "method 'onClick'");
    llQiye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_geren, "method 'onClick'");
    llGeren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver, "method 'onClick'");
    llDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the check and the nulling below work on one reference.
    BuQuanXinXiActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy. Any activity
    // code that reads these fields after unbind gets null.
    target.im_qiye = null;
    target.im_geren = null;
    target.im_driver = null;
    target.ll_chedui_name = null;
    target.et_name = null;
    target.ll_qiye_info = null;
    target.tv_qiye_area = null;
    target.et_person_phone = null;
    target.tv_idcard = null;
    target.iv_cardoff = null;
    target.iv_cardon = null;
    target.iv_yingyezhizhao = null;
    target.tv_jiashizheng_title = null;
    target.iv_jiashizheng = null;
    target.iv_jiashizheng_fuye = null;
    target.tv_car_type = null;
    target.tv_zige_title = null;
    target.iv_zigezheng = null;
    target.et_congyezigezhenghao = null;
    target.tv_zige_lisence_date = null;
    target.tv_next = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity. The private reference is then dropped as well. These calls assume the
    // constructor finished, since a half-built binding would leave some of these fields null.
    tvQiyeArea.setOnClickListener(null);
    tvQiyeArea = null;
    ivCardoff.setOnClickListener(null);
    ivCardoff = null;
    ivCardon.setOnClickListener(null);
    ivCardon = null;
    ivYingyezhizhao.setOnClickListener(null);
    ivYingyezhizhao = null;
    ivJiashizheng.setOnClickListener(null);
    ivJiashizheng = null;
    ivJiashizhengFuye.setOnClickListener(null);
    ivJiashizhengFuye = null;
    tvCarType.setOnClickListener(null);
    tvCarType = null;
    ivZigezheng.setOnClickListener(null);
    ivZigezheng = null;
    tvZigeLisenceDate.setOnClickListener(null);
    tvZigeLisenceDate = null;
    tvNext.setOnClickListener(null);
    tvNext = null;
    // The last five views are bound for clicks only. Apart from the layout, this binding holds the
    // only reference to them.
    imgBacasdfk.setOnClickListener(null);
    imgBacasdfk = null;
    tvKefuactionView.setOnClickListener(null);
    tvKefuactionView = null;
    llQiye.setOnClickListener(null);
    llQiye = null;
    llGeren.setOnClickListener(null);
    llGeren = null;
    llDriver.setOnClickListener(null);
    llDriver = null;
  }
}
