/*
 * Binds LssLoginActivity's views by id inside source, routes each debounced click to the activity,
 * and releases it all in unbind. Eight views get click listeners, and each is also kept in a field
 * here so unbind can clear its listener. tv_yonghuxieyi and tv_login both call onClick with the
 * clicked view so the activity can branch on its id; the others call no-argument handlers. The
 * edit texts, view_1 and view_2 are only assigned to fields. It implements Unbinder directly, with
 * no base binding to call.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class LssLoginActivity_ViewBinding implements Unbinder {
  private LssLoginActivity target;

  private View yonghuxieyiView;

  private View wangjimimaView;

  private View zhuceView;

  private View yanzhengmaView;

  private View loginView;

  private View yzmdlView;

  private View mmdlView;

  private View zhucexieyiView;

  public LssLoginActivity_ViewBinding(LssLoginActivity target) {
    // The decor view is the search root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public LssLoginActivity_ViewBinding(final LssLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi' and method 'onClick'");
    target.tvYonghuxieyi = Utils.castView(view, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi'", TextView.class);
    yonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing clicked lets one onClick method serve both tv_yonghuxieyi and tv_login by
        // switching on the view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangjimima, "field 'tv_wangjimima' and method 'wangjimima'");
    target.tv_wangjimima = Utils.castView(view, R.id.tv_wangjimima, "field 'tv_wangjimima'", TextView.class);
    wangjimimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.wangjimima();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tv_zhuce' and method 'zhuce'");
    target.tv_zhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tv_zhuce'", TextView.class);
    zhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.zhuce();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengma'");
    target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
    yanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.yanzhengma();
      }
    });
    // The inputs need no listener, so findRequiredViewAsType finds and casts them in one step and
    // no View field is kept.
    target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // tv_login shares onClick with tv_yonghuxieyi; login runs when the id is tv_login.
        target.onClick(clicked);
      }
    });
    target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
    target.et_yanzhengma1 = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma1, "field 'et_yanzhengma1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yzmdl, "field 'tv_yzmdl' and method 'yzmdlclick'");
    target.tv_yzmdl = Utils.castView(view, R.id.tv_yzmdl, "field 'tv_yzmdl'", TextView.class);
    yzmdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.yzmdlclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mmdl, "field 'tv_mmdl' and method 'mmdlclick'");
    target.tv_mmdl = Utils.castView(view, R.id.tv_mmdl, "field 'tv_mmdl'", TextView.class);
    mmdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mmdlclick();
      }
    });
    // view_1 and view_2 are plain View fields, so no cast is needed.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    view = Utils.findRequiredView(source, R.id.tv_zhucexieyi, "field 'tv_zhucexieyi' and method 'zcxyclick'");
    target.tv_zhucexieyi = Utils.castView(view, R.id.tv_zhucexieyi, "field 'tv_zhucexieyi'", TextView.class);
    zhucexieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.zcxyclick();
      }
    });
  }

  @Override
  public void unbind() {
    LssLoginActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so it no longer refers to the views after unbinding.
    target.tvYonghuxieyi = null;
    target.tv_wangjimima = null;
    target.tv_zhuce = null;
    target.tv_yanzhengma = null;
    target.et_shoujihao = null;
    target.tv_login = null;
    target.et_yanzhengma = null;
    target.et_yanzhengma1 = null;
    target.tv_yzmdl = null;
    target.tv_mmdl = null;
    target.view_1 = null;
    target.view_2 = null;
    target.tv_zhucexieyi = null;

    // Listeners are removed through the View fields kept here, since the activity's copies were
    // nulled above.
    yonghuxieyiView.setOnClickListener(null);
    yonghuxieyiView = null;
    wangjimimaView.setOnClickListener(null);
    wangjimimaView = null;
    zhuceView.setOnClickListener(null);
    zhuceView = null;
    yanzhengmaView.setOnClickListener(null);
    yanzhengmaView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    yzmdlView.setOnClickListener(null);
    yzmdlView = null;
    mmdlView.setOnClickListener(null);
    mmdlView = null;
    zhucexieyiView.setOnClickListener(null);
    zhucexieyiView = null;
  }
}
