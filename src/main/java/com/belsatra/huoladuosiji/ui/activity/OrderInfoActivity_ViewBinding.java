package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

/**
 * Binds OrderInfoActivity's views and the four click handlers. The click-bound views are kept in
 * fields so unbind can detach their listeners.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  private View view7f090116;

  private View view7f090120;

  private View view7f0903c5;

  private View view7f09013e;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Views with no handler are found and cast in one call. A missing id, or a view that is not
    // the declared type, throws with the quoted field name.
    target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
    target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
    target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
    target.zhuanghuoren = Utils.findRequiredViewAsType(source, R.id.zhuanghuoren, "field 'zhuanghuoren'", TextView.class);
    target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xiehuoren = Utils.findRequiredViewAsType(source, R.id.xiehuoren, "field 'xiehuoren'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Here the field and its click method share the name guijiyunshu. Renaming either one means
    // changing this binding as well.
    view = Utils.findRequiredView(source, R.id.guijiyunshu, "field 'guijiyunshu' and method 'guijiyunshu'");
    target.guijiyunshu = Utils.castView(view, R.id.guijiyunshu, "field 'guijiyunshu'", LinearLayout.class);
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guijiyunshu();
      }
    });
    // The huowubaoxian field dispatches to baoxianclick, not to a method named after the field.
    view = Utils.findRequiredView(source, R.id.huowubaoxian, "field 'huowubaoxian' and method 'baoxianclick'");
    target.huowubaoxian = Utils.castView(view, R.id.huowubaoxian, "field 'huowubaoxian'", LinearLayout.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baoxianclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yunshuxieyi, "field 'yunshuxieyi' and method 'yunshuxieyi'");
    target.yunshuxieyi = Utils.castView(view, R.id.yunshuxieyi, "field 'yunshuxieyi'", LinearLayout.class);
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yunshuxieyi();
      }
    });
    target.dheader = Utils.findRequiredViewAsType(source, R.id.dheader, "field 'dheader'", ImageView.class);
    // This screen's back view calls a method named img_back, unlike NoticeActivity's
    // NoticeClickBack.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'img_back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view7f09013e = view;
    // Each handler is wrapped in a debouncing listener, so rapid repeat taps open one action only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_back();
      }
    });
    target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
    target.dphone = Utils.findRequiredViewAsType(source, R.id.dphone, "field 'dphone'", TextView.class);
    target.dcarnum = Utils.findRequiredViewAsType(source, R.id.dcarnum, "field 'dcarnum'", TextView.class);
    target.yundanhao = Utils.findRequiredViewAsType(source, R.id.yundanhao, "field 'yundanhao'", TextView.class);
    target.huowuxinxi = Utils.findRequiredViewAsType(source, R.id.huowuxinxi, "field 'huowuxinxi'", TextView.class);
    target.chexingchechang = Utils.findRequiredViewAsType(source, R.id.chexingchechang, "field 'chexingchechang'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.zhizhihuidan = Utils.findRequiredViewAsType(source, R.id.zhizhihuidan, "field 'zhizhihuidan'", TextView.class);
    target.zongyunfei = Utils.findRequiredViewAsType(source, R.id.zongyunfei, "field 'zongyunfei'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.tv_yfstate = Utils.findRequiredViewAsType(source, R.id.tv_yfstate, "field 'tv_yfstate'", TextView.class);
    target.tv_hwbx = Utils.findRequiredViewAsType(source, R.id.tv_hwbx, "field 'tv_hwbx'", TextView.class);
    target.zhuanghuoll = Utils.findRequiredViewAsType(source, R.id.zhuanghuoll, "field 'zhuanghuoll'", LinearLayout.class);
    target.xiehuoll = Utils.findRequiredViewAsType(source, R.id.xiehuoll, "field 'xiehuoll'", LinearLayout.class);
    target.selectdriver = Utils.findRequiredViewAsType(source, R.id.selectdriver, "field 'selectdriver'", LinearLayout.class);
    target.feiyongll = Utils.findRequiredViewAsType(source, R.id.feiyongll, "field 'feiyongll'", LinearLayout.class);
    // img_more, dcall and rvbtn are only looked up here. Any click behaviour on them has to be set
    // elsewhere.
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.rvbtn = Utils.findRequiredViewAsType(source, R.id.rvbtn, "field 'rvbtn'", RecyclerView.class);
    target.dcall = Utils.findRequiredViewAsType(source, R.id.dcall, "field 'dcall'", ImageView.class);
    target.tv_qingfen_value = Utils.findRequiredViewAsType(source, R.id.tv_qingfen_value, "field 'tv_qingfen_value'", TextView.class);
    target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_transportation, "field 'tvTransportation'", TextView.class);
    target.tv_transportation_price = Utils.findRequiredViewAsType(source, R.id.tv_transportation_price, "field 'tv_transportation_price'", TextView.class);
    target.tv_jiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tv_jiesuan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllowanceFactor = Utils.findRequiredViewAsType(source, R.id.tv_allowance_factor, "field 'tvAllowanceFactor'", TextView.class);
    target.tv_huosun = Utils.findRequiredViewAsType(source, R.id.tv_huosun, "field 'tv_huosun'", TextView.class);
    target.tv_other_fee = Utils.findRequiredViewAsType(source, R.id.tv_other_fee, "field 'tv_other_fee'", TextView.class);
    target.tv_fuwufeilv = Utils.findRequiredViewAsType(source, R.id.tv_fuwufeilv, "field 'tv_fuwufeilv'", TextView.class);
    target.tv_fuwufei = Utils.findRequiredViewAsType(source, R.id.tv_fuwufei, "field 'tv_fuwufei'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // Calling unbind a second time throws once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no views after unbind. A field added to
    // the binding needs a matching line here.
    target.startaddress = null;
    target.endaddress = null;
    target.startstreet = null;
    target.zhuanghuoren = null;
    target.endstreet = null;
    target.tv_title = null;
    target.xiehuoren = null;
    target.time = null;
    target.guijiyunshu = null;
    target.huowubaoxian = null;
    target.yunshuxieyi = null;
    target.dheader = null;
    target.img_back = null;
    target.dname = null;
    target.dphone = null;
    target.dcarnum = null;
    target.yundanhao = null;
    target.huowuxinxi = null;
    target.chexingchechang = null;
    target.beizhu = null;
    target.zhizhihuidan = null;
    target.zongyunfei = null;
    target.yunfei = null;
    target.tv_yfstate = null;
    target.tv_hwbx = null;
    target.zhuanghuoll = null;
    target.xiehuoll = null;
    target.selectdriver = null;
    target.feiyongll = null;
    target.img_more = null;
    target.rvbtn = null;
    target.dcall = null;
    target.tv_qingfen_value = null;
    target.tvTransportation = null;
    target.tv_transportation_price = null;
    target.tv_jiesuan = null;
    target.tvPrice = null;
    target.tvAllowanceFactor = null;
    target.tv_huosun = null;
    target.tv_other_fee = null;
    target.tv_fuwufeilv = null;
    target.tv_fuwufei = null;

    // Only the four click-bound views are kept, and each listener is cleared before the reference
    // is dropped, so no handler can reach the cleared target.
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
  }
}
