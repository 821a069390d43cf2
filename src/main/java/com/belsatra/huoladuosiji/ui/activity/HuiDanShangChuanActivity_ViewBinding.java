/*
 * Binds the activity's btn and recyclerView fields to their views, routes debounced clicks on btn
 * to setBtnClick, and undoes both in unbind.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class HuiDanShangChuanActivity_ViewBinding implements Unbinder {
  private HuiDanShangChuanActivity target;

  private View btnView;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public HuiDanShangChuanActivity_ViewBinding(HuiDanShangChuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuiDanShangChuanActivity_ViewBinding(final HuiDanShangChuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'setBtnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling setBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuiDanShangChuanActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.recyclerView = null;

    // Removes the click listener so the button no longer refers to the activity.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
