/*
 * Connects LssHuoYuanXiangQingActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's matching field. For the five clickable views it also
 * installs a DebouncingOnClickListener that forwards to the activity's onClick. Those five views
 * are kept in this object's own fields so unbind can detach their listeners. unbind clears
 * everything the constructor set and releases the activity, and it can succeed only once per
 * binding.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class LssHuoYuanXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private LssHuoYuanXiangQingActivity target;

  /**
   * Kept only so unbind can remove the listener later, since the activity's own field for the same
   * view is cleared first.
   */
  private View backClickView;

  private View dianhuaClickView;

  private View tijiaorenzhengClickView;

  private View bangzhuClickView;

  private View xieyiClickView;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set when this runs.
   */
  public LssHuoYuanXiangQingActivity_ViewBinding(LssHuoYuanXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssHuoYuanXiangQingActivity_ViewBinding(final LssHuoYuanXiangQingActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws with this description in the
    // message. castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat taps before calling doClick. A quick double tap
    // therefore reaches onClick once, which matters most for the submit view that posts an order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound by type with no listener. Each one must exist under this id and
    // be a TextView, or binding fails.
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.tv_huowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tv_huowu'", TextView.class);
    target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
    target.tv_jiaoyijipingjialiang = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyijipingjialiang, "field 'tv_jiaoyijipingjialiang'", TextView.class);
    target.tv_zhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoshijian, "field 'tv_zhuanghuoshijian'", TextView.class);
    target.tv_xiehuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoshijian, "field 'tv_xiehuoshijian'", TextView.class);
    target.tv_huowuxinxi = Utils.findRequiredViewAsType(source, R.id.tv_huowuxinxi, "field 'tv_huowuxinxi'", TextView.class);
    target.tv_qiwangyunfei = Utils.findRequiredViewAsType(source, R.id.tv_qiwangyunfei, "field 'tv_qiwangyunfei'", TextView.class);
    target.tv_xuqiucheliang = Utils.findRequiredViewAsType(source, R.id.tv_xuqiucheliang, "field 'tv_xuqiucheliang'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tvFudingjin = Utils.findRequiredViewAsType(source, R.id.tv_fudingjin, "field 'tvFudingjin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_dianhua, "field 'im_dianhua' and method 'onClick'");
    target.im_dianhua = Utils.castView(view, R.id.im_dianhua, "field 'im_dianhua'", ImageView.class);
    dianhuaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng' and method 'onClick'");
    target.tv_tijiaorenzheng = Utils.castView(view, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
    tijiaorenzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUpstreamCustomer = Utils.findRequiredViewAsType(source, R.id.tv_upstream_customer, "field 'tvUpstreamCustomer'", TextView.class);
    target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_transportation, "field 'tvTransportation'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllowanceFactor = Utils.findRequiredViewAsType(source, R.id.tv_allowance_factor, "field 'tvAllowanceFactor'", TextView.class);
    // The help and agreement rows are RelativeLayouts but are bound and made clickable the same
    // way as the image and text views above.
    view = Utils.findRequiredView(source, R.id.rl_bangzhu, "field 'rl_bangzhu' and method 'onClick'");
    target.rl_bangzhu = Utils.castView(view, R.id.rl_bangzhu, "field 'rl_bangzhu'", RelativeLayout.class);
    bangzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rl_xieyi' and method 'onClick'");
    target.rl_xieyi = Utils.castView(view, R.id.rl_xieyi, "field 'rl_xieyi'", RelativeLayout.class);
    xieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im_tou = Utils.findRequiredViewAsType(source, R.id.im_tou, "field 'im_tou'", ImageView.class);
  }

  @Override
  public void unbind() {
    LssHuoYuanXiangQingActivity target = this.target;
    // Guards against a second unbind: target is set to null just below, so a repeated call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these view fields sees null.
    target.img_back = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tv_huowu = null;
    target.tv_chexing = null;
    target.tv_jiaoyijipingjialiang = null;
    target.tv_zhuanghuoshijian = null;
    target.tv_xiehuoshijian = null;
    target.tv_huowuxinxi = null;
    target.tv_qiwangyunfei = null;
    target.tv_xuqiucheliang = null;
    target.tv_beizhu = null;
    target.tvFudingjin = null;
    target.im_dianhua = null;
    target.tv_tijiaorenzheng = null;
    target.tvUpstreamCustomer = null;
    target.tvTransportation = null;
    target.tvPrice = null;
    target.tvAllowanceFactor = null;
    target.rl_bangzhu = null;
    target.rl_xieyi = null;
    target.im_tou = null;

    // Listeners are removed through this object's stored views rather than the activity's fields,
    // because those fields were nulled just above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    dianhuaClickView.setOnClickListener(null);
    dianhuaClickView = null;
    tijiaorenzhengClickView.setOnClickListener(null);
    tijiaorenzhengClickView = null;
    bangzhuClickView.setOnClickListener(null);
    bangzhuClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
  }
}
