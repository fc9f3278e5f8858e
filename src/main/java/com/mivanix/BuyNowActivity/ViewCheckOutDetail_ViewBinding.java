/*
 * Fills the activity's progress bar and content layout fields from its view tree, and clears them
 * again on unbind.
 */
package com.mivanix.BuyNowActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class ViewCheckOutDetail_ViewBinding implements Unbinder {
  private ViewCheckOutDetail target;

  @UiThread
  public ViewCheckOutDetail_ViewBinding(ViewCheckOutDetail target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewCheckOutDetail_ViewBinding(ViewCheckOutDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // field description goes into that error message.
    target.getReviewProduct = Utils.findRequiredViewAsType(source, R.id.getReviewProduct, "field 'getReviewProduct'", ProgressBar.class);
    target.getReviewgone = Utils.findRequiredViewAsType(source, R.id.getReviewgone, "field 'getReviewgone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewCheckOutDetail target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getReviewProduct = null;
    target.getReviewgone = null;
  }
}
