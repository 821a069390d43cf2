/*
 * Connects an OwnFragment's view fields and click handlers to the views under a given root, and
 * undoes that in unbind. The constructor looks up each id, casts the view to the field's type and
 * stores it in the fragment. For clickable ids it also keeps the view in a private field and
 * attaches a debouncing listener that calls the matching fragment method. unbind comes after the
 * constructor and may run only once: it nulls the fragment's fields, removes each stored listener,
 * and throws if called again.
 */
package com.belsatra.huoladuosiji.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

public class OwnFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private OwnFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the fragment's own
   * field has been nulled.
   */
  private View imXiaoxiClickView;
  private View shezhiClickView;
  private View grrzClickView;
  private View qianbaoClickView;
  private View danganClickView;
  private View jiaruClickView;
  private View touxiangClickView;
  private View cheliangClickView;
  private View sijiClickView;
  private View yaoqingClickView;
  private View kefuClickView;
  private View gsdhClickView;

  public OwnFragment_ViewBinding(final OwnFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception whose message names the field and method if im_xiaoxi is absent from
    // the layout, so a missing id shows up when the screen is built rather than at the first
    // click.
    view = Utils.findRequiredView(source, R.id.im_xiaoxi, "field 'im_xiaoxi' and method 'Click'");
    // castView checks the view against ImageView and throws on a mismatch before the field is
    // assigned.
    target.im_xiaoxi = Utils.castView(view, R.id.im_xiaoxi, "field 'im_xiaoxi'", ImageView.class);
    imXiaoxiClickView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // opens NoticeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shezhi, "field 'tv_shezhi' and method 'SheZhiClick'");
    target.tv_shezhi = Utils.castView(view, R.id.tv_shezhi, "field 'tv_shezhi'", TextView.class);
    shezhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.SheZhiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gerenrenzheng, "field 'rl_gerenrenzheng' and method 'GeRenRenZhengClick'");
    target.rl_gerenrenzheng = Utils.castView(view, R.id.rl_gerenrenzheng, "field 'rl_gerenrenzheng'", RelativeLayout.class);
    grrzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GeRenRenZhengClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qianbao, "field 'll_qianbao' and method 'll_qianbaoclick'");
    target.ll_qianbao = Utils.castView(view, R.id.ll_qianbao, "field 'll_qianbao'", LinearLayout.class);
    qianbaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_qianbaoclick();
      }
    });
    // ll_dangan is bound and gets a listener even when initThings later hides it; hiding stops
    // taps but does not affect the binding.
    view = Utils.findRequiredView(source, R.id.ll_dangan, "field 'll_dangan' and method 'danganclick'");
    target.ll_dangan = Utils.castView(view, R.id.ll_dangan, "field 'll_dangan'", LinearLayout.class);
    danganClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.danganclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaruchedui, "field 'll_jiaruchedui' and method 'cysjclick'");
    target.ll_jiaruchedui = Utils.castView(view, R.id.ll_jiaruchedui, "field 'll_jiaruchedui'", LinearLayout.class);
    jiaruClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cysjclick();
      }
    });
    // tv_chedui has no handler, so it is found and cast in one call and no click view is kept for
    // it.
    target.tv_chedui = Utils.findRequiredViewAsType(source, R.id.tv_chedui, "field 'tv_chedui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_touxiang, "field 'im_touxiang' and method 'txclick'");
    target.im_touxiang = Utils.castView(view, R.id.im_touxiang, "field 'im_touxiang'", ImageView.class);
    touxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler alone forwards the clicked view, matching the View parameter of txclick.
        target.txclick(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cheliangguanli, "field 'll_cheliangguanli' and method 'clgl'");
    target.ll_cheliangguanli = Utils.castView(view, R.id.ll_cheliangguanli, "field 'll_cheliangguanli'", LinearLayout.class);
    cheliangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clgl();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sijiguanli, "field 'll_sijiguanli' and method 'sjgl'");
    target.ll_sijiguanli = Utils.castView(view, R.id.ll_sijiguanli, "field 'll_sijiguanli'", LinearLayout.class);
    sijiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sjgl();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaoqingsiji, "field 'll_yaoqingsiji' and method 'csdlgl'");
    target.ll_yaoqingsiji = Utils.castView(view, R.id.ll_yaoqingsiji, "field 'll_yaoqingsiji'", LinearLayout.class);
    yaoqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.csdlgl();
      }
    });
    target.im_grrz = Utils.findRequiredViewAsType(source, R.id.im_grrz, "field 'im_grrz'", ImageView.class);
    // ll_kefu and tv_gsdh share names with their handler methods; each is bound separately and
    // calls its own method.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'll_kefu' and method 'll_kefu'");
    target.ll_kefu = Utils.castView(view, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_kefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gsdh, "field 'tv_gsdh' and method 'tv_gsdh'");
    target.tv_gsdh = Utils.castView(view, R.id.tv_gsdh, "field 'tv_gsdh'", TextView.class);
    gsdhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_gsdh();
      }
    });
    // The last three lookups are display-only; refreshUser writes to them, so a callback that runs
    // after unbind would find them null.
    target.im_grsm = Utils.findRequiredViewAsType(source, R.id.im_grsm, "field 'im_grsm'", ImageView.class);
    target.tv_xiaoxi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tv_xiaoxi'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding drops its reference to the fragment even if
    // a later step throws.
    this.target = null;

    // Nulls every bound field so the fragment stops referring to the old view hierarchy; handler
    // code that runs after this sees null views.
    target.im_xiaoxi = null;
    target.tv_shezhi = null;
    target.rl_gerenrenzheng = null;
    target.ll_qianbao = null;
    target.ll_dangan = null;
    target.ll_jiaruchedui = null;
    target.tv_chedui = null;
    target.im_touxiang = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.ll_cheliangguanli = null;
    target.ll_sijiguanli = null;
    target.ll_yaoqingsiji = null;
    target.im_grrz = null;
    target.ll_kefu = null;
    target.tv_gsdh = null;
    target.im_grsm = null;
    target.tv_xiaoxi = null;
    target.tvDescription = null;

    // Removing each listener keeps a click on a view that outlives the binding from reaching the
    // fragment's methods.
    imXiaoxiClickView.setOnClickListener(null);
    imXiaoxiClickView = null;
    shezhiClickView.setOnClickListener(null);
    shezhiClickView = null;
    grrzClickView.setOnClickListener(null);
    grrzClickView = null;
    qianbaoClickView.setOnClickListener(null);
    qianbaoClickView = null;
    danganClickView.setOnClickListener(null);
    danganClickView = null;
    jiaruClickView.setOnClickListener(null);
    jiaruClickView = null;
    touxiangClickView.setOnClickListener(null);
    touxiangClickView = null;
    cheliangClickView.setOnClickListener(null);
    cheliangClickView = null;
    sijiClickView.setOnClickListener(null);
    sijiClickView = null;
    yaoqingClickView.setOnClickListener(null);
    yaoqingClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    gsdhClickView.setOnClickListener(null);
    gsdhClickView = null;
  }
}
