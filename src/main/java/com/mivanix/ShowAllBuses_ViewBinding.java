/*
 * Sets ShowAllBuses's toolbar field to the R.id.ShowBusesToolbar view, looked up in the activity's
 * decor view unless another root is given, and unbind clears the field again.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShowAllBuses_ViewBinding implements Unbinder {
  private ShowAllBuses target;

  @UiThread
  public ShowAllBuses_ViewBinding(ShowAllBuses target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowAllBuses_ViewBinding(ShowAllBuses target, View source) {
    this.target = target;

    target.ShowBusesToolbar = Utils.findRequiredViewAsType(source, R.id.ShowBusesToolbar, "field 'ShowBusesToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAllBuses target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ShowBusesToolbar = null;
  }
}
