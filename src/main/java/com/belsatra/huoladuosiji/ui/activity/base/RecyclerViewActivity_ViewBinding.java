/*
 * Binds the recycler_view that RecyclerViewActivity reads in initThings, and clears it on unbind.
 */
package com.belsatra.huoladuosiji.ui.activity.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsatra.huoladuosiji.R;

/**
 * Binds the list the base class owns. Subclass bindings extend this and call super first.
 */
public class RecyclerViewActivity_ViewBinding implements Unbinder {
  private RecyclerViewActivity target;

  public RecyclerViewActivity_ViewBinding(RecyclerViewActivity target, View source) {
    this.target = target;

    // Throws if the subclass's layout has no recycler_view, or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecyclerViewActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
