/*
 * Binds QianBaoActivity's annotated fields to views under a root view. It routes clicks on the
 * back image, the withdraw row and the bank-card row to backclick, tixianclick and bangkaclick.
 * unbind nulls the fields and removes the three listeners, so the views stop referring to the
 * activity.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QianBaoActivity_ViewBinding implements Unbinder {
  private QianBaoActivity target;

  /**
   * The three View fields keep the clicked views so unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131296578;

  private View view2131296879;

  private View view2131296873;

  public QianBaoActivity_ViewBinding(QianBaoActivity target) {
    // Searches the window decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

 public QianBaoActivity_ViewBinding(final QianBaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; castView then checks the view is the
    // declared widget type before storing it.
    view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'backclick'");
    target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
    view2131296578 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // one being handled, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tixian, "field 'rl_tixian' and method 'tixianclick'");
    target.rl_tixian = Utils.castView(view, R.id.rl_tixian, "field 'rl_tixian'", RelativeLayout.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixianclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bangka, "field 'rl_bangka' and method 'bangkaclick'");
    target.rl_bangka = Utils.castView(view, R.id.rl_bangka, "field 'rl_bangka'", RelativeLayout.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bangkaclick();
      }
    });
    // Display-only views get no listener and are found and cast in one call.
    target.tv_ptyue = Utils.findRequiredViewAsType(source, R.id.tv_ptyue, "field 'tv_ptyue'", TextView.class);
    target.tv_nhyue = Utils.findRequiredViewAsType(source, R.id.tv_nhyue, "field 'tv_nhyue'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QianBaoActivity target = this.target;
    // Guards against a second unbind; after the first, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_qbback = null;
    target.rl_tixian = null;
    target.rl_bangka = null;
    target.tv_ptyue = null;
    target.tv_nhyue = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
  }
}
