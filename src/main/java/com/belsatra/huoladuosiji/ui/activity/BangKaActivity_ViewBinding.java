/*
 * Connects BangKaActivity's annotated fields to views from its layout by resource id, and sends
 * clicks on the submit view to tjrzclick. Each lookup is a required lookup, so a missing id or
 * wrong view type fails during binding instead of leaving a null field. unbind reverses the work:
 * it nulls the fields and detaches the click listener.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.rey.material.widget.Spinner;

public class BangKaActivity_ViewBinding implements Unbinder {
  private BangKaActivity target;

  private View tijiaorenzhengView;

  /**
   * This overload uses the window's decor view as the search root, so the activity's content view
   * must already be set.
   */
  public BangKaActivity_ViewBinding(BangKaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BangKaActivity_ViewBinding(final BangKaActivity target, View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.et_kahao = Utils.findRequiredViewAsType(source, R.id.et_kahao, "field 'et_kahao'", EditText.class);
    target.et_kaihurenxingming = Utils.findRequiredViewAsType(source, R.id.et_kaihurenxingming, "field 'et_kaihurenxingming'", EditText.class);
    target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
    // The submit view is looked up once and used both for the field and for the click listener.
    // The description names the field and the method so that a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng' and method 'tjrzclick'");
    target.tv_tijiaorenzheng = Utils.castView(view, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
    // The view is kept here so unbind can remove its listener after the activity's field has been
    // nulled.
    tijiaorenzhengView = view;
    // DebouncingOnClickListener passes only the first of quickly repeated taps on to tjrzclick,
    // which keeps one burst of taps from sending duplicate add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjrzclick();
      }
    });
    target.tvShenfenNumber = Utils.findRequiredViewAsType(source, R.id.tv_shenfen_number, "field 'tvShenfenNumber'", TextView.class);
    target.etAdress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'etAdress'", EditText.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BangKaActivity target = this.target;
    // unbind works only once. The target is cleared first, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.et_kahao = null;
    target.et_kaihurenxingming = null;
    target.et_shoujihao = null;
    target.tv_tijiaorenzheng = null;
    target.tvShenfenNumber = null;
    target.etAdress = null;
    target.llMore = null;

    tijiaorenzhengView.setOnClickListener(null);
    tijiaorenzhengView = null;
  }
}
