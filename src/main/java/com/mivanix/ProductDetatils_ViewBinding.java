/*
 * Fills the two @BindView fields of ProductDetatils by looking up required views by id, either in
 * the activity's decor view or in a given root view, and clears them again on unbind.
 * findRequiredViewAsType fails when a view is missing or has another type.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductDetatils_ViewBinding implements Unbinder {
  private ProductDetatils target;

  @UiThread
  public ProductDetatils_ViewBinding(ProductDetatils target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetatils_ViewBinding(ProductDetatils target, View source) {
    this.target = target;

    target.getMainsubCategoriees = Utils.findRequiredViewAsType(source, R.id.getMainsubCategoriees, "field 'getMainsubCategoriees'", RecyclerView.class);
    target.Subcate = Utils.findRequiredViewAsType(source, R.id.Subcate, "field 'Subcate'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetatils target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getMainsubCategoriees = null;
    target.Subcate = null;
  }
}
