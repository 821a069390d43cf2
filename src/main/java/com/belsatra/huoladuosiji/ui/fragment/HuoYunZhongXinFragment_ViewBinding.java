/*
 * Connects the fragment's fields to the views in its layout and routes clicks on the two place
 * selectors and the reset text to fahuodiclick, mudidi and czclick. The constructor looks up each
 * view by id and casts it to the field's type. It keeps the three clickable views so that unbind
 * can detach their listeners. unbind clears the fragment's fields and those listeners, and can run
 * only once per binding.
 */
package com.belsatra.huoladuosiji.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoYunZhongXinFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private HuoYunZhongXinFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewShifadi;

  private View viewMudidi;

  private View viewChongzhi;

  public HuoYunZhongXinFragment_ViewBinding(final HuoYunZhongXinFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method to report if the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_shifadi, "field 'll_shifadi' and method 'fahuodiclick'");
    target.ll_shifadi = Utils.castView(view, R.id.ll_shifadi, "field 'll_shifadi'", LinearLayout.class);
    viewShifadi = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens the city picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fahuodiclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mudidi, "field 'll_mudidi' and method 'mudidi'");
    target.ll_mudidi = Utils.castView(view, R.id.ll_mudidi, "field 'll_mudidi'", LinearLayout.class);
    viewMudidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mudidi();
      }
    });
    // These views get a field but no click handler, so none of them is kept for unbind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tv_chongzhi' and method 'czclick'");
    target.tv_chongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tv_chongzhi'", TextView.class);
    viewChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.czclick();
      }
    });
  }

  @Override
  public void unbind() {
    HuoYunZhongXinFragment target = this.target;
    // A second unbind throws instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shifadi = null;
    target.ll_mudidi = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tv_chongzhi = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    viewShifadi.setOnClickListener(null);
    viewShifadi = null;
    viewMudidi.setOnClickListener(null);
    viewMudidi = null;
    viewChongzhi.setOnClickListener(null);
    viewChongzhi = null;
  }
}
