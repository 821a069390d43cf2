/*
 * Wires ZhiDingSiJiActivity's annotated fields and click handler to views found under a root view,
 * and undoes that wiring on unbind. The constructor looks up each required view by id and casts it
 * to the field's type. Clicks on the clearing-mode label and the search icon are routed to the
 * activity's onClick through ButterKnife's debouncing listener. unbind nulls the fields and
 * detaches both listeners.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhiDingSiJiActivity_ViewBinding implements Unbinder {
  private ZhiDingSiJiActivity target;

  private View tvQingfenMoshiView;

  private View imSousuoView;

  /**
   * This activity form searches the window's decor view, so it must run after the content view is
   * set.
   */
  public ZhiDingSiJiActivity_ViewBinding(ZhiDingSiJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiDingSiJiActivity_ViewBinding(final ZhiDingSiJiActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_qingfen_moshi, "field 'tv_qingfen_moshi' and method 'onClick'");
    target.tv_qingfen_moshi = Utils.castView(view, R.id.tv_qingfen_moshi, "field 'tv_qingfen_moshi'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    tvQingfenMoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_qingfen_value = Utils.findRequiredViewAsType(source, R.id.ll_qingfen_value, "field 'll_qingfen_value'", LinearLayout.class);
    target.tv_value_title = Utils.findRequiredViewAsType(source, R.id.tv_value_title, "field 'tv_value_title'", TextView.class);
    target.et_value = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'et_value'", EditText.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.etSousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'imSousuo' and method 'onClick'");
    target.imSousuo = Utils.castView(view, R.id.im_sousuo, "field 'imSousuo'", ImageView.class);
    imSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZhiDingSiJiActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tv_qingfen_moshi = null;
    target.ll_qingfen_value = null;
    target.tv_value_title = null;
    target.et_value = null;
    target.tv_unit = null;
    target.etSousuo = null;
    target.imSousuo = null;
    target.rlSousuo = null;

    // Removing the listeners stops these views from holding the activity after unbinding.
    tvQingfenMoshiView.setOnClickListener(null);
    tvQingfenMoshiView = null;
    imSousuoView.setOnClickListener(null);
    imSousuoView = null;
  }
}
