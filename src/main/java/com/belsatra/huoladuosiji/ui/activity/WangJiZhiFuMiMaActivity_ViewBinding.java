/*
 * Connects WangJiZhiFuMiMaActivity to its layout. It fills the three input fields, the phone and
 * title texts, and the two clickable texts. tv_login is routed to tijiaoclick and tv_yanzhengma to
 * yanzhengma through debounced listeners. The two clickable views are kept in fields so that
 * unbind can remove their listeners once the activity's fields are cleared. Unbind may run once; a
 * second call throws.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

/**
 * Binds WangJiZhiFuMiMaActivity's @BindView fields and its two @OnClick handlers.
 */
public class WangJiZhiFuMiMaActivity_ViewBinding implements Unbinder {
  private WangJiZhiFuMiMaActivity target;

  /**
   * Holds the tv_login view, so that unbind can clear its listener.
   */
  private View view2131297096;

  /**
   * Holds the tv_yanzhengma view, so that unbind can clear its listener.
   */
  private View view2131297164;

  public WangJiZhiFuMiMaActivity_ViewBinding(WangJiZhiFuMiMaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WangJiZhiFuMiMaActivity_ViewBinding(final WangJiZhiFuMiMaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or if the view has a
    // different type.
    target.et_mima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'et_mima'", EditText.class);
    target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
    target.et_zaicimima = Utils.findRequiredViewAsType(source, R.id.et_zaicimima, "field 'et_zaicimima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'tijiaoclick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131297096 = view;
    // The debounce drops a repeated tap that arrives before the first has been handled, which
    // keeps tijiaoclick from being submitted twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tijiaoclick();
      }
    });
    target.tv_shoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tv_shoujihao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengma'");
    target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
    view2131297164 = view;
    // The same debounce guards yanzhengma against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yanzhengma();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    WangJiZhiFuMiMaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mima = null;
    target.et_yanzhengma = null;
    target.et_zaicimima = null;
    target.tv_login = null;
    target.tv_shoujihao = null;
    target.tv_yanzhengma = null;
    target.tv_title = null;

    // The listeners capture the activity, so they are detached before the references are dropped.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
  }
}
