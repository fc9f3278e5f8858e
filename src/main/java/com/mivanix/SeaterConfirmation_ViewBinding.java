/*
 * Binds SeaterConfirmation's toolbar field to the R.id.toolbar view, looked up in the activity's
 * decor view or in a given root view, and clears it again on unbind.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeaterConfirmation_ViewBinding implements Unbinder {
  private SeaterConfirmation target;

  @UiThread
  public SeaterConfirmation_ViewBinding(SeaterConfirmation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeaterConfirmation_ViewBinding(SeaterConfirmation target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeaterConfirmation target = this.target;
    // A second unbind finds target already null and throws, so the field is never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
