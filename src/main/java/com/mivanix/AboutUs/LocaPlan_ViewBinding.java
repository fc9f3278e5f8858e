/*
 * Binds LocaPlan's three @BindView fields from the inflated fragment view and clears them again on
 * unbind.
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

public class LocaPlan_ViewBinding implements Unbinder {
  private LocaPlan target;

  @UiThread
  public LocaPlan_ViewBinding(LocaPlan target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type, so a layout without these ids fails at bind time.
    target.BrowsplaneRecyclerview = Utils.findRequiredViewAsType(source, R.id.BrowsplaneRecyclerview, "field 'BrowsplaneRecyclerview'", RecyclerView.class);
    target.setResponseshow = Utils.findRequiredViewAsType(source, R.id.setResponseshow, "field 'setResponseshow'", NestedScrollView.class);
    target.setResponsehide = Utils.findRequiredViewAsType(source, R.id.setResponsehide, "field 'setResponsehide'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocaPlan target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BrowsplaneRecyclerview = null;
    target.setResponseshow = null;
    target.setResponsehide = null;
  }
}
