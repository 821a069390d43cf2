/*
 * Connects SettingActivity's annotated fields to views in its layout and routes clicks on ten of
 * them to SettingActivity.onClick. The constructor looks up each id under the given root and casts
 * the view into the matching field. For clickable views it also installs a debouncing listener and
 * keeps the view so unbind can detach it later. unbind reverses all of this and may run only once
 * per binding.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners. The
   * display-only views (cache_size, tv_zhifumima, tv_denglumima, tvVersion) need no such copy.
   */
  private View imgBacksView;
  private View setZhifuMimaView;
  private View setLoginPasswordView;
  private View guanYuWoMenView;
  private View lianXiWoMenView;
  private View clearLlView;
  private View tuiChuView;
  private View banBenGengXinView;
  private View yinSiView;
  private View xieYiView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and castView throws if the view
    // is not the declared type. A layout change that drops or retypes one of these views therefore
    // fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_backs, "field 'img_backs' and method 'onClick'");
    target.img_backs = Utils.castView(view, R.id.img_backs, "field 'img_backs'", ImageView.class);
    imgBacksView = view;
    // Every listener forwards to the same onClick, which switches on the view id.
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread, so a fast double tap does not open two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setzhifumima, "field 'll_setzhifumima' and method 'onClick'");
    target.ll_setzhifumima = Utils.castView(view, R.id.ll_setzhifumima, "field 'll_setzhifumima'", LinearLayout.class);
    setZhifuMimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setloginpassword, "field 'll_setloginpassword' and method 'onClick'");
    target.ll_setloginpassword = Utils.castView(view, R.id.ll_setloginpassword, "field 'll_setloginpassword'", LinearLayout.class);
    setLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanyuwomen, "field 'll_guanyuwomen' and method 'onClick'");
    target.ll_guanyuwomen = Utils.castView(view, R.id.ll_guanyuwomen, "field 'll_guanyuwomen'", LinearLayout.class);
    guanYuWoMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxiwomen, "field 'll_lianxiwomen' and method 'onClick'");
    target.ll_lianxiwomen = Utils.castView(view, R.id.ll_lianxiwomen, "field 'll_lianxiwomen'", LinearLayout.class);
    lianXiWoMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_ll, "field 'clear_ll' and method 'onClick'");
    target.clear_ll = Utils.castView(view, R.id.clear_ll, "field 'clear_ll'", LinearLayout.class);
    clearLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only views are fetched with findRequiredViewAsType and get no listener, so this
    // class keeps no field for them.
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu' and method 'onClick'");
    target.tv_tuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tv_tuichu'", TextView.class);
    tuiChuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_zhifumima = Utils.findRequiredViewAsType(source, R.id.tv_zhifumima, "field 'tv_zhifumima'", TextView.class);
    target.tv_denglumima = Utils.findRequiredViewAsType(source, R.id.tv_denglumima, "field 'tv_denglumima'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_banbengengxin, "field 'll_banbengengxin' and method 'onClick'");
    target.ll_banbengengxin = Utils.castView(view, R.id.ll_banbengengxin, "field 'll_banbengengxin'", LinearLayout.class);
    banBenGengXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "field 'll_yinsi' and method 'onClick'");
    target.ll_yinsi = Utils.castView(view, R.id.ll_yinsi, "field 'll_yinsi'", LinearLayout.class);
    yinSiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'onClick'");
    target.ll_xieyi = Utils.castView(view, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    xieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Checking target and then clearing it first makes a second unbind throw instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields lets the activity drop its references to the old view tree.
    target.img_backs = null;
    target.ll_setzhifumima = null;
    target.ll_setloginpassword = null;
    target.ll_guanyuwomen = null;
    target.ll_lianxiwomen = null;
    target.clear_ll = null;
    target.cache_size = null;
    target.tv_tuichu = null;
    target.tv_zhifumima = null;
    target.tv_denglumima = null;
    target.ll_banbengengxin = null;
    target.ll_yinsi = null;
    target.ll_xieyi = null;
    target.tvVersion = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable; the kept view references are nulled after that.
    imgBacksView.setOnClickListener(null);
    imgBacksView = null;
    setZhifuMimaView.setOnClickListener(null);
    setZhifuMimaView = null;
    setLoginPasswordView.setOnClickListener(null);
    setLoginPasswordView = null;
    guanYuWoMenView.setOnClickListener(null);
    guanYuWoMenView = null;
    lianXiWoMenView.setOnClickListener(null);
    lianXiWoMenView = null;
    clearLlView.setOnClickListener(null);
    clearLlView = null;
    tuiChuView.setOnClickListener(null);
    tuiChuView = null;
    banBenGengXinView.setOnClickListener(null);
    banBenGengXinView = null;
    yinSiView.setOnClickListener(null);
    yinSiView = null;
    xieYiView.setOnClickListener(null);
    xieYiView = null;
  }
}
