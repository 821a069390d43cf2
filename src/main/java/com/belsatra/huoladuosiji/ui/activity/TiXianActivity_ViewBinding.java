/*
 * Binds the TiXianActivity screen's views to its fields and wires its click handlers, then undoes
 * both in unbind. The constructor looks up each view by id inside source, which is the window's
 * decor view by default, and casts it to the field's type. Five clickable views also get debounced
 * listeners, and each of those views is kept in a viewNNN field so unbind can detach its listener
 * later. unbind clears the fields and listeners and can run once; a second call throws
 * IllegalStateException.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

/**
 * 提现ViewBinding
 */
public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards is how unbind detects that the bindings were
   * already cleared.
   */
  private TiXianActivity target;

  /**
   * These five fields keep the views that received listeners, one field per listener, so unbind
   * can remove each listener.
   */
  private View view2131297142;

  private View view2131297116;

  private View view2131296668;

  private View view2131297112;

  private View view2131297103;

  /**
   * Binds against the activity's decor view, so the content layout must already be set; otherwise
   * the required lookups below cannot find their ids and throw.
   */
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    target.tv_kahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tv_kahao'", TextView.class);
    // The view at this id must be an EditText or a subclass, because that is the class the cast
    // checks against.
    target.tv_tixianjine = Utils.findRequiredViewAsType(source, R.id.tv_tixianjine, "field 'tv_tixianjine'", EditText.class);
    target.tv_ketijine = Utils.findRequiredViewAsType(source, R.id.tv_ketijine, "field 'tv_ketijine'", TextView.class);
    // One lookup serves both the tv_tixian field and the tixianclick handler.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tv_tixian' and method 'tixianclick'");
    target.tv_tixian = Utils.castView(view, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
    view2131297142 = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous click has
    // been reset, so a double tap does not run tixianclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixianclick();
      }
    });
    // Same lookup, cast and debounced listener pattern as tv_tixian, here routed to
    // quanbutixianclick.
    view = Utils.findRequiredView(source, R.id.tv_quanbutixian, "field 'tv_quanbutixian' and method 'quanbutixianclick'");
    target.tv_quanbutixian = Utils.castView(view, R.id.tv_quanbutixian, "field 'tv_quanbutixian'", TextView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quanbutixianclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinhangka, "field 'll_yinhangka' and method 'yhkclick'");
    target.ll_yinhangka = Utils.castView(view, R.id.ll_yinhangka, "field 'll_yinhangka'", LinearLayout.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yhkclick();
      }
    });
    target.im_yinhangkaim = Utils.findRequiredViewAsType(source, R.id.im_yinhangkaim, "field 'im_yinhangkaim'", ImageView.class);
    target.tvsfads = Utils.findRequiredViewAsType(source, R.id.tvsfads, "field 'tvsfads'", TextView.class);
    // tv_ptyue and tv_nhyue both call onViewClicked and pass the clicked view p0, so that handler
    // has to tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_ptyue, "field 'tv_ptyue' and method 'onViewClicked'");
    target.tv_ptyue = Utils.castView(view, R.id.tv_ptyue, "field 'tv_ptyue'", CheckedTextView.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nhyue, "field 'tv_nhyue' and method 'onViewClicked'");
    target.tv_nhyue = Utils.castView(view, R.id.tv_nhyue, "field 'tv_nhyue'", CheckedTextView.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiXianActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.tv_bankname = null;
    target.tv_kahao = null;
    target.tv_tixianjine = null;
    target.tv_ketijine = null;
    target.tv_tixian = null;
    target.tv_quanbutixian = null;
    target.ll_yinhangka = null;
    target.im_yinhangkaim = null;
    target.tvsfads = null;
    target.tv_ptyue = null;
    target.tv_nhyue = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
  }
}
