/*
 * Binds MobileRechargeSuccess's three @BindView fields (the list, the toolbar and the done button)
 * and clears them again on unbind.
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

public class MobileRechargeSuccess_ViewBinding implements Unbinder {
  private MobileRechargeSuccess target;

  @UiThread
  public MobileRechargeSuccess_ViewBinding(MobileRechargeSuccess target) {
    // The one-argument form searches the activity's window decor view, so it only finds these
    // views once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileRechargeSuccess_ViewBinding(MobileRechargeSuccess target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type.
    target.SuccessPayment = Utils.findRequiredViewAsType(source, R.id.SuccessPayment, "field 'SuccessPayment'", RecyclerView.class);
    target.SuccesToolbar = Utils.findRequiredViewAsType(source, R.id.SuccesToolbar, "field 'SuccesToolbar'", Toolbar.class);
    target.doneset = Utils.findRequiredViewAsType(source, R.id.doneset, "field 'doneset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileRechargeSuccess target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SuccessPayment = null;
    target.SuccesToolbar = null;
    target.doneset = null;
  }
}
