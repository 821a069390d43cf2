/*
 * Binds the view fields of CommentAddActivity by id and routes clicks on the confirm and cancel
 * views to its onClick. Both clicks go through Butter Knife's debouncing listener. Each clickable
 * view is also kept in a field of this class, so unbind can detach its listener after the
 * activity's own fields have been cleared.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.ui.widget.LabelsColViewThree;

public class CommentAddActivity_ViewBinding implements Unbinder {
  private CommentAddActivity target;

  /**
   * Kept apart from target.tv_queren because unbind nulls that field before it removes the
   * listener.
   */
  private View tvQerenClickView;

  private View tvQuxiaoClickView;

  public CommentAddActivity_ViewBinding(CommentAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentAddActivity_ViewBinding(final CommentAddActivity target, View source) {
    this.target = target;

    target.miaoshutaggroup = Utils.findRequiredViewAsType(source, R.id.miaoshutaggroup, "field 'miaoshutaggroup'", LabelsColViewThree.class);
    target.fuwutaggroup = Utils.findRequiredViewAsType(source, R.id.fuwutaggroup, "field 'fuwutaggroup'", LabelsColViewThree.class);
    target.lvyuetaggroup = Utils.findRequiredViewAsType(source, R.id.lvyuetaggroup, "field 'lvyuetaggroup'", LabelsColViewThree.class);
    target.qitataggroup = Utils.findRequiredViewAsType(source, R.id.qitataggroup, "field 'qitataggroup'", LabelsColViewThree.class);
    target.beizhuet = Utils.findRequiredViewAsType(source, R.id.beizhuet, "field 'beizhuet'", EditText.class);
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", RatingBar.class);
    View view;
    // Looked up as a plain View first, since the same instance is needed both for the typed field
    // and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tv_queren' and method 'onClick'");
    target.tv_queren = Utils.castView(view, R.id.tv_queren, "field 'tv_queren'", TextView.class);
    tvQerenClickView = view;
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap on confirm is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same onClick, which chooses the action by switching on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tv_quxiao' and method 'onClick'");
    target.tv_quxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
    tvQuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miaoshutaggroup = null;
    target.fuwutaggroup = null;
    target.lvyuetaggroup = null;
    target.qitataggroup = null;
    target.beizhuet = null;
    target.pingjia = null;
    target.tv_queren = null;
    target.tv_quxiao = null;

    // Removing the listeners stops the views from holding the anonymous listener objects, which
    // capture the activity.
    tvQerenClickView.setOnClickListener(null);
    tvQerenClickView = null;
    tvQuxiaoClickView.setOnClickListener(null);
    tvQuxiaoClickView = null;
  }
}
