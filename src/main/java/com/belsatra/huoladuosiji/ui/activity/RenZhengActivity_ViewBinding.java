/*
 * Binds RenZhengActivity's twenty annotated view fields under a root view and attaches a click
 * listener to twelve views. Every one of those listeners calls the activity's single onClick with
 * the clicked view, so that method must tell the sources apart by the view it receives. Two of the
 * twelve, the back image and the customer-service text, have a listener but no field. unbind
 * reverses this: it clears every field, then removes each listener and drops its stored view.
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

public class RenZhengActivity_ViewBinding implements Unbinder {
  private RenZhengActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener; views without a
   * click handler are not stored here.
   */
  private View view2131297115;

  private View view2131296595;

  private View view2131296596;

  private View view2131296617;

  private View view2131296605;

  private View view2131296606;

  private View view2131297042;

  private View view2131296619;

  private View view2131297175;

  private View view2131297102;

  private View view2131296573;

  private View view2131297093;

  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    // Uses the window decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are located and type-checked in a single call; a missing id or
    // wrong widget type throws at bind time.
    target.tv_auth_status = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);
    target.tv_auth_log = Utils.findRequiredViewAsType(source, R.id.tv_auth_log, "field 'tv_auth_log'", TextView.class);
    target.ll_chedui_name = Utils.findRequiredViewAsType(source, R.id.ll_chedui_name, "field 'll_chedui_name'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.ll_qiye_info = Utils.findRequiredViewAsType(source, R.id.ll_qiye_info, "field 'll_qiye_info'", LinearLayout.class);
    // Clickable views that also have a field take two steps: find the view, then cast it into the
    // field, keeping the uncast reference for the listener.
    view = Utils.findRequiredView(source, R.id.tv_qiye_area, "field 'tv_qiye_area' and method 'onClick'");
    target.tv_qiye_area = Utils.castView(view, R.id.tv_qiye_area, "field 'tv_qiye_area'", TextView.class);
    view2131297115 = view;
    // A double tap reaches onClick once, because the debouncing listener ignores clicks until the
    // current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, which is what lets one onClick serve all twelve sources.
        target.onClick(p0);
      }
    });
    target.et_person_phone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'et_person_phone'", EditText.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cardoff, "field 'iv_cardoff' and method 'onClick'");
    target.iv_cardoff = Utils.castView(view, R.id.iv_cardoff, "field 'iv_cardoff'", ImageView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cardon, "field 'iv_cardon' and method 'onClick'");
    target.iv_cardon = Utils.castView(view, R.id.iv_cardon, "field 'iv_cardon'", ImageView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao' and method 'onClick'");
    target.iv_yingyezhizhao = Utils.castView(view, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao'", ImageView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title text between clickable images is bound without a listener, so taps on it reach no
    // handler from here.
    target.tv_jiashizheng_title = Utils.findRequiredViewAsType(source, R.id.tv_jiashizheng_title, "field 'tv_jiashizheng_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng, "field 'iv_jiashizheng' and method 'onClick'");
    target.iv_jiashizheng = Utils.castView(view, R.id.iv_jiashizheng, "field 'iv_jiashizheng'", ImageView.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng_fuye, "field 'iv_jiashizheng_fuye' and method 'onClick'");
    target.iv_jiashizheng_fuye = Utils.castView(view, R.id.iv_jiashizheng_fuye, "field 'iv_jiashizheng_fuye'", ImageView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A TextView takes clicks the same way as the images and is handled by the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type' and method 'onClick'");
    target.tv_car_type = Utils.castView(view, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_zige_title = Utils.findRequiredViewAsType(source, R.id.tv_zige_title, "field 'tv_zige_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zigezheng, "field 'iv_zigezheng' and method 'onClick'");
    target.iv_zigezheng = Utils.castView(view, R.id.iv_zigezheng, "field 'iv_zigezheng'", ImageView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_congyezigezhenghao = Utils.findRequiredViewAsType(source, R.id.et_congyezigezhenghao, "field 'et_congyezigezhenghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zige_lisence_date, "field 'tv_zige_lisence_date' and method 'onClick'");
    target.tv_zige_lisence_date = Utils.castView(view, R.id.tv_zige_lisence_date, "field 'tv_zige_lisence_date'", TextView.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_next is bound both as a field and as a click source, like the other clickable text views.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only: the description names just the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.img_bacasdfk, "method 'onClick'");
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same method-only binding as the back image above.
    view = Utils.findRequiredView(source, R.id.tv_kefuaction, "method 'onClick'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RenZhengActivity target = this.target;
    // unbind may run only once; afterwards target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty fields first, so the activity no longer holds any of these views.
    target.tv_auth_status = null;
    target.tv_auth_log = null;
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

    // Each listener is removed and its view reference dropped, so neither the views nor this
    // binding keep the activity reachable.
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    // The two method-only views are released here even though the activity never held them.
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
  }
}
