/*
 * Fills the ten view fields of CommentActivity by looking each id up in a source view, and clears
 * them again in unbind. Each lookup is required: Butter Knife throws if the id is absent or the
 * view is of another type. Binding therefore fails at once instead of leaving a null field for
 * later code.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.ui.widget.LabelsColViewThree;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the lookup root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    target.tv_driver_none = Utils.findRequiredViewAsType(source, R.id.tv_driver_none, "field 'tv_driver_none'", TextView.class);
    target.ll_driver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'll_driver'", LinearLayout.class);
    target.rb_pingjia_driver = Utils.findRequiredViewAsType(source, R.id.rb_pingjia_driver, "field 'rb_pingjia_driver'", RatingBar.class);
    target.tag_driver = Utils.findRequiredViewAsType(source, R.id.tag_driver, "field 'tag_driver'", LabelsColViewThree.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_shipper_none = Utils.findRequiredViewAsType(source, R.id.tv_shipper_none, "field 'tv_shipper_none'", TextView.class);
    target.ll_shipper = Utils.findRequiredViewAsType(source, R.id.ll_shipper, "field 'll_shipper'", LinearLayout.class);
    target.rb_pingjia_shipper = Utils.findRequiredViewAsType(source, R.id.rb_pingjia_shipper, "field 'rb_pingjia_shipper'", RatingBar.class);
    target.tag_shipper = Utils.findRequiredViewAsType(source, R.id.tag_shipper, "field 'tag_shipper'", LabelsColViewThree.class);
    target.tv_shipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tv_shipper'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so they no longer stay reachable through the
    // activity after unbinding.
    target.tv_driver_none = null;
    target.ll_driver = null;
    target.rb_pingjia_driver = null;
    target.tag_driver = null;
    target.tv_driver = null;
    target.tv_shipper_none = null;
    target.ll_shipper = null;
    target.rb_pingjia_shipper = null;
    target.tag_shipper = null;
    target.tv_shipper = null;
  }
}
