/*
 * Binds each view field of HuoYuanXiangQingActivity to the view with the matching id and wires the
 * four clickable views to its onClick. The constructor runs all lookups at once, and a missing or
 * wrongly typed view fails there with the given field description. The click views are kept in
 * fields only so unbind can detach their listeners. unbind clears every field and listener and may
 * run only once per binding.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class HuoYuanXiangQingActivity_ViewBinding implements Unbinder {
  private HuoYuanXiangQingActivity target;

  private View imgBackClickView;

  private View tijiaorenzhengClickView;

  private View bangzhuClickView;

  private View xieyiClickView;

  /**
   * Uses the window's decor view as root, so the activity's content view must already be set or
   * the lookups below fail.
   */
  public HuoYuanXiangQingActivity_ViewBinding(HuoYuanXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuoYuanXiangQingActivity_ViewBinding(final HuoYuanXiangQingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    // castView checks that the found view is an ImageView before the assignment, and the raw view
    // is still kept below for unbind.
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and forwards one through doClick to
    // the activity's onClick with the clicked view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.tv_huowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tv_huowu'", TextView.class);
    target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
    target.tv_jiaoyijipingjialiang = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyijipingjialiang, "field 'tv_jiaoyijipingjialiang'", TextView.class);
    target.tv_zhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoshijian, "field 'tv_zhuanghuoshijian'", TextView.class);
    target.tv_xiehuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoshijian, "field 'tv_xiehuoshijian'", TextView.class);
    target.tv_huowuxinxi = Utils.findRequiredViewAsType(source, R.id.tv_huowuxinxi, "field 'tv_huowuxinxi'", TextView.class);
    target.tv_xuqiucheliang = Utils.findRequiredViewAsType(source, R.id.tv_xuqiucheliang, "field 'tv_xuqiucheliang'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tvFudingjin = Utils.findRequiredViewAsType(source, R.id.tv_fudingjin, "field 'tvFudingjin'", TextView.class);
    // The submit view gets the same find, cast, keep and listen steps as the back button.
    view = Utils.findRequiredView(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng' and method 'onClick'");
    target.tv_tijiaorenzheng = Utils.castView(view, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
    tijiaorenzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_transportation, "field 'tvTransportation'", TextView.class);
    target.tv_transportation_price = Utils.findRequiredViewAsType(source, R.id.tv_transportation_price, "field 'tv_transportation_price'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllowanceFactor = Utils.findRequiredViewAsType(source, R.id.tv_allowance_factor, "field 'tvAllowanceFactor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bangzhu, "field 'rl_bangzhu' and method 'onClick'");
    target.rl_bangzhu = Utils.castView(view, R.id.rl_bangzhu, "field 'rl_bangzhu'", RelativeLayout.class);
    bangzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll_xieyi has no click handler and is bound only so initThings can hide it.
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rl_xieyi' and method 'onClick'");
    target.rl_xieyi = Utils.castView(view, R.id.rl_xieyi, "field 'rl_xieyi'", RelativeLayout.class);
    xieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.im_tou = Utils.findRequiredViewAsType(source, R.id.im_tou, "field 'im_tou'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of running again.
    HuoYuanXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views so they are not held after
    // unbinding.
    target.img_back = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tv_huowu = null;
    target.tv_chexing = null;
    target.tv_jiaoyijipingjialiang = null;
    target.tv_zhuanghuoshijian = null;
    target.tv_xiehuoshijian = null;
    target.tv_huowuxinxi = null;
    target.tv_xuqiucheliang = null;
    target.tv_beizhu = null;
    target.tvFudingjin = null;
    target.tv_tijiaorenzheng = null;
    target.tvTransportation = null;
    target.tv_transportation_price = null;
    target.tvPrice = null;
    target.tvAllowanceFactor = null;
    target.rl_bangzhu = null;
    target.ll_xieyi = null;
    target.rl_xieyi = null;
    target.im_tou = null;

    // Listeners are removed from the kept views because each one holds the final target and would
    // otherwise keep calling onClick on it.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tijiaorenzhengClickView.setOnClickListener(null);
    tijiaorenzhengClickView = null;
    bangzhuClickView.setOnClickListener(null);
    bangzhuClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
  }
}
