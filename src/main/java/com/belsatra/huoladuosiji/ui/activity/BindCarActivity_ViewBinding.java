/*
 * Connects BindCarActivity's fields to views in its layout and routes clicks on the search icon,
 * the bind-other view and the add view to onViewClicked. All lookups are required lookups, so a
 * missing id or wrong type fails at bind time. Each clickable view is kept in a private field so
 * unbind can detach its listener after the activity's fields are nulled.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindCarActivity_ViewBinding implements Unbinder {
  private BindCarActivity target;

  private View imSousuoView;

  private View tvBindOtherView;

  private View tvCarAddView;

  public BindCarActivity_ViewBinding(BindCarActivity target) {
    // Uses the window's decor view as the lookup root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindCarActivity_ViewBinding(final BindCarActivity target, View source) {
    this.target = target;

    View view;
    target.etSousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    // The search icon fills a field and also takes a click listener, so one lookup serves both and
    // its error text names both.
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'imSousuo' and method 'onViewClicked'");
    target.imSousuo = Utils.castView(view, R.id.im_sousuo, "field 'imSousuo'", ImageView.class);
    imSousuoView = view;
    // The debouncing listener forwards only the first of quickly repeated taps, so one burst
    // starts a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The bind-other and add views have no activity fields. They are looked up only to attach
    // clicks, and kept here so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_bind_other, "method 'onViewClicked'");
    tvBindOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_add, "method 'onViewClicked'");
    tvCarAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCarActivity target = this.target;
    // unbind is one-shot: the target is cleared before anything else, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSousuo = null;
    target.imSousuo = null;
    target.rlSousuo = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed from the stored views because the activity no longer holds references
    // to bind-other or add.
    imSousuoView.setOnClickListener(null);
    imSousuoView = null;
    tvBindOtherView.setOnClickListener(null);
    tvBindOtherView = null;
    tvCarAddView.setOnClickListener(null);
    tvCarAddView = null;
  }
}
