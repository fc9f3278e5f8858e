/*
 * Binds CancelTransaction's RecyclerView field to the CancelAddress view and clears it again on
 * unbind. Each binding object serves one target and can be unbound only once.
 */
package com.mivanix.BuyNowActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class CancelTransaction_ViewBinding implements Unbinder {
  private CancelTransaction target;

  @UiThread
  public CancelTransaction_ViewBinding(CancelTransaction target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelTransaction_ViewBinding(CancelTransaction target, View source) {
    this.target = target;

    target.ViewCancelAddress = Utils.findRequiredViewAsType(source, R.id.CancelAddress, "field 'ViewCancelAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelTransaction target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ViewCancelAddress = null;
  }
}
