/*
 * Wires LssJiaRuCheDuiActivity's views to its fields and click handlers on top of the base
 * RecyclerViewActivity binding, and undoes that wiring in unbind. The constructor finds four
 * clickable views and the refresh layout inside source. It keeps each clickable view in a field
 * here so unbind can detach its listener later, and sends each debounced click to a no-argument
 * method on the activity. unbind may run only once; a second call throws.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LssJiaRuCheDuiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private LssJiaRuCheDuiActivity target;

  private View shenqingcheduiView;

  private View tongyijiaruView;

  private View yijiaruView;

  private View qbbackView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set when this runs.
   */
  public LssJiaRuCheDuiActivity_ViewBinding(LssJiaRuCheDuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssJiaRuCheDuiActivity_ViewBinding(final LssJiaRuCheDuiActivity target, View source) {
    // The base binding fills its own fields first, before this constructor does its lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string becomes part
    // of that exception's message.
    view = Utils.findRequiredView(source, R.id.tv_shenqingchedui, "field 'tv_shenqingchedui' and method 'tv_shenqingchedui'");
    target.tv_shenqingchedui = Utils.castView(view, R.id.tv_shenqingchedui, "field 'tv_shenqingchedui'", TextView.class);
    shenqingcheduiView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls tv_shenqingchedui once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_shenqingchedui();
      }
    });
    // refreshLayout has no click handler, so the typed lookup is enough and no View field is kept
    // for it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tongyijiaru, "field 'tv_tongyijiaru' and method 'tv_tongyijiaru'");
    target.tv_tongyijiaru = Utils.castView(view, R.id.tv_tongyijiaru, "field 'tv_tongyijiaru'", TextView.class);
    tongyijiaruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_tongyijiaru();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yijiaru, "field 'tv_yijiaru' and method 'tv_yijiaru'");
    target.tv_yijiaru = Utils.castView(view, R.id.tv_yijiaru, "field 'tv_yijiaru'", TextView.class);
    yijiaruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_yijiaru();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'imback'");
    target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
    qbbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imback();
      }
    });
  }

  @Override
  public void unbind() {
    LssJiaRuCheDuiActivity target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shenqingchedui = null;
    target.refreshLayout = null;
    target.tv_tongyijiaru = null;
    target.tv_yijiaru = null;
    target.img_qbback = null;

    // Listeners are removed through the View fields kept here, because the activity's fields were
    // nulled just above.
    shenqingcheduiView.setOnClickListener(null);
    shenqingcheduiView = null;
    tongyijiaruView.setOnClickListener(null);
    tongyijiaruView = null;
    yijiaruView.setOnClickListener(null);
    yijiaruView = null;
    qbbackView.setOnClickListener(null);
    qbbackView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
