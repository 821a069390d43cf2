/*
 * Connects SiJiGuanLiActivity to the views in its layout. Each required view is looked up in the
 * source view and stored in the activity's field. The unbind button, the bind button and the
 * search icon each get a debounced listener that passes the clicked view to onViewClicked, so that
 * one handler can tell them apart by id. The three clickable views are also kept here so that
 * unbind can detach their listeners after the activity's fields have been cleared.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SiJiGuanLiActivity's views and routes the bind, unbind and search clicks to onViewClicked.
 */
public class SiJiGuanLiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as already cleared.
   */
  private SiJiGuanLiActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View tvUnbindView;

  private View tvBindView;

  private View imSousuoView;

  public SiJiGuanLiActivity_ViewBinding(SiJiGuanLiActivity target) {
    // With only an activity given, the whole window's decor view is the root that all ids are
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  public SiJiGuanLiActivity_ViewBinding(final SiJiGuanLiActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the layout has no such id. A
    // wrong view type also fails, so a layout change shows up at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    tvUnbindView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // which keeps one tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'imSousuo' and method 'onViewClicked'");
    target.imSousuo = Utils.castView(view, R.id.im_sousuo, "field 'imSousuo'", ImageView.class);
    imSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SiJiGuanLiActivity target = this.target;
    // Unbind may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvUnbind = null;
    target.tvBind = null;
    target.refreshLayout = null;
    target.etSousuo = null;
    target.imSousuo = null;
    target.rlSousuo = null;

    // The listeners hold the activity, so they are removed before the view references are dropped.
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    imSousuoView.setOnClickListener(null);
    imSousuoView = null;
  }
}
