/*
 * Looks up the activity's views in a root view and assigns them to its fields. It also attaches
 * debounced click handlers that call backclick and xzclick. unbind reverses both steps, and it can
 * run only once.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YinHangKaLieBiaoActivity_ViewBinding implements Unbinder {
  private YinHangKaLieBiaoActivity target;

  private View imgPjbackfblView;

  private View rlXinzengView;

  /**
   * Uses the window's decor view as the root for the search.
   */
  public YinHangKaLieBiaoActivity_ViewBinding(YinHangKaLieBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YinHangKaLieBiaoActivity_ViewBinding(final YinHangKaLieBiaoActivity target, View source) {
    this.target = target;

    // The description string appears in the exception thrown when the id is missing or the view
    // has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_pjbackfbl, "field 'img_pjbackfbl' and method 'backclick'");
    target.img_pjbackfbl = Utils.castView(view, R.id.img_pjbackfbl, "field 'img_pjbackfbl'", ImageView.class);
    // Kept so unbind can detach the listener after the field is nulled.
    imgPjbackfblView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xinzeng, "field 'rl_xinzeng' and method 'xzclick'");
    target.rl_xinzeng = Utils.castView(view, R.id.rl_xinzeng, "field 'rl_xinzeng'", RelativeLayout.class);
    rlXinzengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xzclick();
      }
    });
  }

  @Override
  public void unbind() {
    YinHangKaLieBiaoActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.img_pjbackfbl = null;
    target.rl_xinzeng = null;

    imgPjbackfblView.setOnClickListener(null);
    imgPjbackfblView = null;
    rlXinzengView.setOnClickListener(null);
    rlXinzengView = null;
  }
}
