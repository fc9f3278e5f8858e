/*
 * Binds the three annotated Browsplan4g views from the inflated root passed in, and releases them
 * again in unbind.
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

public class Browsplan4g_ViewBinding implements Unbinder {
  private Browsplan4g target;

  @UiThread
  public Browsplan4g_ViewBinding(Browsplan4g target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks the id up under source and casts the view to the given
    // class. It throws when the view is absent, naming the field in the message.
    target.BrowsplaneRecyclerview = Utils.findRequiredViewAsType(source, R.id.BrowsplaneRecyclerview, "field 'BrowsplaneRecyclerview'", RecyclerView.class);
    target.setResponseshow = Utils.findRequiredViewAsType(source, R.id.setResponseshow, "field 'setResponseshow'", NestedScrollView.class);
    target.setResponsehide = Utils.findRequiredViewAsType(source, R.id.setResponsehide, "field 'setResponsehide'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    Browsplan4g target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BrowsplaneRecyclerview = null;
    target.setResponseshow = null;
    target.setResponsehide = null;
  }
}
