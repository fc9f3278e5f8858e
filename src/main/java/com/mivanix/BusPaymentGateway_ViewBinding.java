/*
 * Finds the toolbar in the activity's decor view, or in a given view, and assigns it to the
 * activity's bound field, failing if the view is absent. unbind clears that field, and a second
 * call throws IllegalStateException.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusPaymentGateway_ViewBinding implements Unbinder {
  private BusPaymentGateway target;

  @UiThread
  public BusPaymentGateway_ViewBinding(BusPaymentGateway target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusPaymentGateway_ViewBinding(BusPaymentGateway target, View source) {
    this.target = target;

    target.TransactionToolbarPaymentBus = Utils.findRequiredViewAsType(source, R.id.TransactionToolbarPaymentBus, "field 'TransactionToolbarPaymentBus'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusPaymentGateway target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TransactionToolbarPaymentBus = null;
  }
}
