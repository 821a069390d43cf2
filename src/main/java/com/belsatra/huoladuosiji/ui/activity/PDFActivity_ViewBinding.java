/*
 * Connects PDFActivity's annotated fields to views found under a root view and wires the back
 * image's click to zcxyback. unbind later clears those references and the listener. Each lookup
 * throws if the layout lacks the id or the view has another type.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

import me.jingbin.progress.WebProgress;

public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  /**
   * Holds the back image so unbind can remove its click listener.
   */
  private View view2131296580;

  public PDFActivity_ViewBinding(PDFActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PDFActivity_ViewBinding(final PDFActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_zcxyback, "field 'img_zcxyback' and method 'zcxyback'");
    target.img_zcxyback = Utils.castView(view, R.id.img_zcxyback, "field 'img_zcxyback'", ImageView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zcxyback();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", WebView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", WebProgress.class);
  }

  @Override
  public void unbind() {
    PDFActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_zcxyback = null;
    target.tv_title = null;
    target.wv_webview = null;
    target.mProgress = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
