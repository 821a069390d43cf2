/*
 * Connects JiaRuCheDuiActivity to its layout. The constructor looks up each required view by id,
 * writes it into the activity's fields, and attaches click listeners that call the activity's
 * handler methods. The clickable views are also kept in fields of their own so that unbind can
 * remove their listeners. unbind clears those listeners and the activity's fields, and it may run
 * only once.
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

public class JiaRuCheDuiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private JiaRuCheDuiActivity target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View view836;

  private View view840;

  private View view842;

  private View view519;

  private View view509;

  /**
   * Uses the window's decor view as the root, so each id is looked up across the whole activity
   * window.
   */
  public JiaRuCheDuiActivity_ViewBinding(JiaRuCheDuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiaRuCheDuiActivity_ViewBinding(final JiaRuCheDuiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time rather than leaving a null field.
    target.rl_sousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rl_sousuo'", RelativeLayout.class);
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_yaoqingjilu, "field 'tv_yaoqingjilu' and method 'tv_yaoqingjilu'");
    target.tv_yaoqingjilu = Utils.castView(view, R.id.tv_yaoqingjilu, "field 'tv_yaoqingjilu'", TextView.class);
    view836 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yaoqingjilu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenqingjilu, "field 'tv_shenqingjilu' and method 'tv_shenqingjilu'");
    target.tv_shenqingjilu = Utils.castView(view, R.id.tv_shenqingjilu, "field 'tv_shenqingjilu'", TextView.class);
    view840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_shenqingjilu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaruchedui, "field 'tv_jiaruchedui' and method 'tv_jiaruchedui'");
    target.tv_jiaruchedui = Utils.castView(view, R.id.tv_jiaruchedui, "field 'tv_jiaruchedui'", TextView.class);
    view842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_jiaruchedui();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'imback'");
    target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
    view519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imback();
      }
    });
    // im_sousuo is bound only to a method, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.im_sousuo, "method 'im_sousuo'");
    view509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.im_sousuo();
      }
    });
  }

  @Override
  public void unbind() {
    JiaRuCheDuiActivity target = this.target;
    // A second call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.rl_sousuo = null;
    target.et_sousuo = null;
    target.refreshLayout = null;
    target.recycler_view = null;
    target.tv_yaoqingjilu = null;
    target.tv_shenqingjilu = null;
    target.tv_jiaruchedui = null;
    target.img_qbback = null;

    // The listeners capture target, so removing them also drops the views' references back to the
    // activity.
    view836.setOnClickListener(null);
    view836 = null;
    view840.setOnClickListener(null);
    view840 = null;
    view842.setOnClickListener(null);
    view842 = null;
    view519.setOnClickListener(null);
    view519 = null;
    view509.setOnClickListener(null);
    view509 = null;
  }
}
