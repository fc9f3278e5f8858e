/*
 * Fills and clears the six @BindView fields of MobileTransactionDetail; ButterKnife.bind(activity)
 * creates it. The constructor finds each view by id under a root view and casts it to the field's
 * type, throwing an exception that names the field if it is missing. unbind sets the same fields
 * back to null.
 */
package com.mivanix.AboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class MobileTransactionDetail_ViewBinding implements Unbinder {
  private MobileTransactionDetail target;

  @UiThread
  public MobileTransactionDetail_ViewBinding(MobileTransactionDetail target) {
    // With no root given, the window's decor view is searched. That covers the content set by
    // setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileTransactionDetail_ViewBinding(MobileTransactionDetail target, View source) {
    this.target = target;

    target.TransactionToolbar = Utils.findRequiredViewAsType(source, R.id.TransactionToolbar, "field 'TransactionToolbar'", Toolbar.class);
    target.getShowResponse = Utils.findRequiredViewAsType(source, R.id.getShowResponse, "field 'getShowResponse'", LinearLayout.class);
    target.transactionPayment = Utils.findRequiredViewAsType(source, R.id.transactionPayment, "field 'transactionPayment'", RecyclerView.class);
    target.getProgressSubmit = Utils.findRequiredViewAsType(source, R.id.getProgressSubmit, "field 'getProgressSubmit'", ProgressBar.class);
    target.getSwipedate = Utils.findRequiredViewAsType(source, R.id.getSwipedate, "field 'getSwipedate'", SwipeRefreshLayout.class);
    target.setSearch = Utils.findRequiredViewAsType(source, R.id.setSearch, "field 'setSearch'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileTransactionDetail target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TransactionToolbar = null;
    target.getShowResponse = null;
    target.transactionPayment = null;
    target.getProgressSubmit = null;
    target.getSwipedate = null;
    target.setSearch = null;
  }
}
