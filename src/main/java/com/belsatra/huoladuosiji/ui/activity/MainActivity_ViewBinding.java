/*
 * Binds MainActivity's ButterKnife-annotated view fields to views found in its layout, and clears
 * them when unbind is called.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.menuTwo = Utils.findRequiredViewAsType(source, R.id.menu_two, "field 'menuTwo'", RelativeLayout.class);
    target.menuThree = Utils.findRequiredViewAsType(source, R.id.menu_three, "field 'menuThree'", LinearLayout.class);
    target.menuFour = Utils.findRequiredViewAsType(source, R.id.menu_four, "field 'menuFour'", LinearLayout.class);
    target.menuTwoImg = Utils.findRequiredViewAsType(source, R.id.menu_two_img, "field 'menuTwoImg'", ImageView.class);
    target.menuThreeImg = Utils.findRequiredViewAsType(source, R.id.menu_three_img, "field 'menuThreeImg'", ImageView.class);
    target.menuFourImg = Utils.findRequiredViewAsType(source, R.id.menu_four_img, "field 'menuFourImg'", ImageView.class);
    target.menuTwoText = Utils.findRequiredViewAsType(source, R.id.menu_two_text, "field 'menuTwoText'", TextView.class);
    target.menuThreeText = Utils.findRequiredViewAsType(source, R.id.menu_three_text, "field 'menuThreeText'", TextView.class);
    target.menuFourText = Utils.findRequiredViewAsType(source, R.id.menu_four_text, "field 'menuFourText'", TextView.class);
    target.im_yuandian = Utils.findRequiredViewAsType(source, R.id.im_yuandian, "field 'im_yuandian'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuTwo = null;
    target.menuThree = null;
    target.menuFour = null;
    target.menuTwoImg = null;
    target.menuThreeImg = null;
    target.menuFourImg = null;
    target.menuTwoText = null;
    target.menuThreeText = null;
    target.menuFourText = null;
    target.im_yuandian = null;
  }
}
