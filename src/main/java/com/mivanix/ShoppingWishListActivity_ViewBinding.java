/*
 * Binds ShoppingWishListActivity's back field to the R.id.back ImageView, and unbind nulls it.
 * findRequiredViewAsType fails, quoting the field name, if that id is missing or is not an
 * ImageView.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShoppingWishListActivity_ViewBinding implements Unbinder {
  private ShoppingWishListActivity target;

  @UiThread
  public ShoppingWishListActivity_ViewBinding(ShoppingWishListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingWishListActivity_ViewBinding(ShoppingWishListActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingWishListActivity target = this.target;
    // Unbind works only once: target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
  }
}
