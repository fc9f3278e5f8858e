/*
 * Looks up and assigns the three annotated BrowsplanActivity views from the given root view, and
 * clears them on unbind.
 */
package com.mivanix.AboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class BrowsplanActivity_ViewBinding implements Unbinder {
  private BrowsplanActivity target;

  @UiThread
  public BrowsplanActivity_ViewBinding(BrowsplanActivity target, View source) {
    this.target = target;

    // Each lookup searches under source and casts to the requested class. It throws if the id is
    // absent, using the quoted field name in the message.
    target.BrowsplaneRecyclerview = Utils.findRequiredViewAsType(source, R.id.BrowsplaneRecyclerview, "field 'BrowsplaneRecyclerview'", RecyclerView.class);
    target.setResponseshow = Utils.findRequiredViewAsType(source, R.id.setResponseshow, "field 'setResponseshow'", NestedScrollView.class);
    target.setResponsehide = Utils.findRequiredViewAsType(source, R.id.setResponsehide, "field 'setResponsehide'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is set to null before the fields are cleared, so a repeated unbind call throws
    // IllegalStateException.
    BrowsplanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BrowsplaneRecyclerview = null;
    target.setResponseshow = null;
    target.setResponsehide = null;
  }
}
