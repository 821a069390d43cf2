/*
 * Binds WangJiMiMaActivity's seven fields to views in its layout. Three clickable views, the back
 * image, the code label and the submit text, are wired to backclick, yanzhengma and tijiaoclick
 * through debounced listeners. Those three views are kept in viewNNN fields so unbind can detach
 * their listeners. unbind clears the fields and listeners and can run once; a second call throws
 * IllegalStateException.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class WangJiMiMaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WangJiMiMaActivity target;

  private View view2131296563;

  private View view2131297164;

  private View view2131297096;

  /**
   * Looks up views in the decor view, so setContentView must already have run for the required ids
   * to be found.
   */
  public WangJiMiMaActivity_ViewBinding(WangJiMiMaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WangJiMiMaActivity_ViewBinding(final WangJiMiMaActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the im_wjmmback field and the backclick handler. A missing id throws
    // an error naming both.
    view = Utils.findRequiredView(source, R.id.im_wjmmback, "field 'im_wjmmback' and method 'backclick'");
    target.im_wjmmback = Utils.castView(view, R.id.im_wjmmback, "field 'im_wjmmback'", ImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengma'");
    target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yanzhengma();
      }
    });
    // The lookup order here does not affect the handlers, because they read these fields only when
    // a click runs.
    target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'tijiaoclick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tijiaoclick();
      }
    });
    // The three input fields need no listeners, so they are only looked up and cast.
    target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
    target.et_mima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'et_mima'", EditText.class);
    target.et_zaicimima = Utils.findRequiredViewAsType(source, R.id.et_zaicimima, "field 'et_zaicimima'", EditText.class);
  }

  @Override
  public void unbind() {
    WangJiMiMaActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_wjmmback = null;
    target.tv_yanzhengma = null;
    target.et_shoujihao = null;
    target.tv_login = null;
    target.et_yanzhengma = null;
    target.et_mima = null;
    target.et_zaicimima = null;

    // The listeners capture target, so detaching them keeps the views from holding on to the
    // activity.
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
  }
}
