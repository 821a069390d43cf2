/*
 * Connects the search field, the tab layout and the pager to the fragment's fields, and sends
 * clicks on the search icon to onClick along with the clicked view. unbind clears those fields and
 * the icon's listener, and a second call throws.
 */
package com.belsatra.huoladuosiji.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belsatra.huoladuosiji.R;

public class MyYunDanFragment_ViewBinding implements Unbinder {
  private MyYunDanFragment target;

  /**
   * The icon has no field of its own, so only this reference lets unbind remove its listener.
   */
  private View viewSousuo;

  public MyYunDanFragment_ViewBinding(final MyYunDanFragment target, View source) {
    this.target = target;

    View view;
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The description names only the method, since the icon is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.im_sousuo, "method 'onClick'");
    viewSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyYunDanFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sousuo = null;
    target.tabLayout = null;
    target.viewpager = null;

    viewSousuo.setOnClickListener(null);
    viewSousuo = null;
  }
}
