/*
 * Binds CheLiangGuanLiActivity's views from the layout and wires clicks on tv_newsiji and
 * im_sousuo to the activity's tv_newsiji and sousuoclick methods, on top of the base class
 * binding. The two clickable views are kept in fields so unbind can remove their listeners. unbind
 * clears the activity's view fields and can run only once.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheLiangGuanLiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private CheLiangGuanLiActivity target;

  private View tvNewsijiView;

  private View imSousuoView;

  public CheLiangGuanLiActivity_ViewBinding(CheLiangGuanLiActivity target) {
    // With no root view given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CheLiangGuanLiActivity_ViewBinding(final CheLiangGuanLiActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_newsiji, "field 'tv_newsiji' and method 'tv_newsiji'");
    target.tv_newsiji = Utils.castView(view, R.id.tv_newsiji, "field 'tv_newsiji'", TextView.class);
    tvNewsijiView = view;
    // The debouncing listener drops a repeat click that comes before the current one has been
    // handled, so a double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_newsiji();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'im_sousuo' and method 'sousuoclick'");
    target.im_sousuo = Utils.castView(view, R.id.im_sousuo, "field 'im_sousuo'", ImageView.class);
    imSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuoclick();
      }
    });
  }

  @Override
  public void unbind() {
    CheLiangGuanLiActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_newsiji = null;
    target.refreshLayout = null;
    target.et_sousuo = null;
    target.im_sousuo = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    tvNewsijiView.setOnClickListener(null);
    tvNewsijiView = null;
    imSousuoView.setOnClickListener(null);
    imSousuoView = null;

    // The base class bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
