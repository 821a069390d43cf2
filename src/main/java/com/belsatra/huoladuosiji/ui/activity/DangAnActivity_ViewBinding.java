/*
 * Binds nine view fields of DangAnActivity, including the toolbar's back, title and action views,
 * by looking each id up in a source view. It also wires the search icon's click to sousuoclick
 * through a debouncing listener. unbind clears every field, then detaches that listener and drops
 * the kept click view.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DangAnActivity_ViewBinding implements Unbinder {
  private DangAnActivity target;

  /**
   * Kept so unbind can remove the listener after target.im_sousuo has been nulled.
   */
  private View imSousuoClickView;

  public DangAnActivity_ViewBinding(DangAnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DangAnActivity_ViewBinding(final DangAnActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    View view;
    // The description names both the field and the method, and it appears in the exception if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'im_sousuo' and method 'sousuoclick'");
    target.im_sousuo = Utils.castView(view, R.id.im_sousuo, "field 'im_sousuo'", ImageView.class);
    imSousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // sousuoclick takes no argument, so the clicked view p0 is not passed on.
        target.sousuoclick();
      }
    });
  }

  @Override
  public void unbind() {
    DangAnActivity target = this.target;
    // Rejects a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.rlSousuo = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.et_sousuo = null;
    target.im_sousuo = null;

    // Detaching the listener releases its reference to the activity that it captured.
    imSousuoClickView.setOnClickListener(null);
    imSousuoClickView = null;
  }
}
