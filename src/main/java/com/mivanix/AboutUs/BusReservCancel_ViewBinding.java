/*
 * Resolves the toolbar, RecyclerView and done text view of BusReservCancel from a root view, and
 * releases them on unbind.
 */
package com.mivanix.AboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class BusReservCancel_ViewBinding implements Unbinder {
  private BusReservCancel target;

  @UiThread
  public BusReservCancel_ViewBinding(BusReservCancel target) {
    // An activity binding without an explicit root searches the window's decor view, which
    // contains the views set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusReservCancel_ViewBinding(BusReservCancel target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; a missing view raises
    // an error that names the field.
    target.BusBookingSuccesToolbar = Utils.findRequiredViewAsType(source, R.id.BusBookingSuccesToolbar, "field 'BusBookingSuccesToolbar'", Toolbar.class);
    target.BusBookingSuccessPayment = Utils.findRequiredViewAsType(source, R.id.BusBookingSuccessPayment, "field 'BusBookingSuccessPayment'", RecyclerView.class);
    target.donesetBuss = Utils.findRequiredViewAsType(source, R.id.donesetBuss, "field 'donesetBuss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind fail with IllegalStateException instead of
    // clearing the fields twice.
    BusReservCancel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BusBookingSuccesToolbar = null;
    target.BusBookingSuccessPayment = null;
    target.donesetBuss = null;
  }
}
