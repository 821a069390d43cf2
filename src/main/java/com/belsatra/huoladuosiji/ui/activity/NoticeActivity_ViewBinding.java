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

/**
 * Binds NoticeActivity's views and click handlers. Views with a handler are also kept in fields so
 * that unbind can detach their listeners.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View view7f09013e;

  private View view7f090273;

  private View view7f09026b;

  private View view7f090274;

  private View view7f09012e;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'NoticeClickBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view7f09013e = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been dispatched, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NoticeClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xitong, "field 'rl_xitong' and method 'xitongClick'");
    target.rl_xitong = Utils.castView(view, R.id.rl_xitong, "field 'rl_xitong'", RelativeLayout.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xitongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_caiwu, "field 'rl_caiwu' and method 'caiwuClick'");
    target.rl_caiwu = Utils.castView(view, R.id.rl_caiwu, "field 'rl_caiwu'", RelativeLayout.class);
    view7f09026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.caiwuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yunshu, "field 'rl_yunshu' and method 'yunshuClick'");
    target.rl_yunshu = Utils.castView(view, R.id.rl_yunshu, "field 'rl_yunshu'", RelativeLayout.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yunshuClick();
      }
    });
    // These views get no click handler, so they are not kept for unbind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_more, "field 'imMore' and method 'imMore'");
    target.imMore = Utils.castView(view, R.id.im_more, "field 'imMore'", TextView.class);
    view7f09012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imMore();
      }
    });
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTransport = Utils.findRequiredViewAsType(source, R.id.tv_transport, "field 'tvTransport'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.rl_xitong = null;
    target.rl_caiwu = null;
    target.rl_yunshu = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.imMore = null;
    target.tvSystem = null;
    target.tvBalance = null;
    target.tvTransport = null;

    // Listeners are removed so the views stop holding this binding and its activity after unbind.
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
  }
}
