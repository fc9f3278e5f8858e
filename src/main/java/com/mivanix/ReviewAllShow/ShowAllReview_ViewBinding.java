/*
 * Assigns ShowAllReview's toolbar and list fields by looking up their ids in a source view, which
 * is the activity's window decor view by default. unbind nulls both fields and the stored target,
 * so calling unbind a second time throws IllegalStateException.
 */
package com.mivanix.ReviewAllShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class ShowAllReview_ViewBinding implements Unbinder {
  private ShowAllReview target;

  @UiThread
  public ShowAllReview_ViewBinding(ShowAllReview target) {
    // The whole window's decor view is searched, so the ids must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowAllReview_ViewBinding(ShowAllReview target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has the wrong type.
    target.ViewReviewToolbar = Utils.findRequiredViewAsType(source, R.id.ViewReviewToolbar, "field 'ViewReviewToolbar'", Toolbar.class);
    target.ViewAllReview = Utils.findRequiredViewAsType(source, R.id.ViewAllReview, "field 'ViewAllReview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAllReview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind call hit the check above.
    this.target = null;

    target.ViewReviewToolbar = null;
    target.ViewAllReview = null;
  }
}
