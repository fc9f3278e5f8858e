/*
 * Binds five views of a CategoryShop activity to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one resolves
 * each id under the given root, throwing if a view is missing or has another type. unbind nulls
 * the same five fields and works only once per binding.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryShop_ViewBinding implements Unbinder {
  private CategoryShop target;

  @UiThread
  public CategoryShop_ViewBinding(CategoryShop target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryShop_ViewBinding(CategoryShop target, View source) {
    this.target = target;

    target.GetMainCat = Utils.findRequiredViewAsType(source, R.id.GetMainCat, "field 'GetMainCat'", RecyclerView.class);
    target.Toolbar = Utils.findRequiredViewAsType(source, R.id.Toolbar, "field 'Toolbar'", Toolbar.class);
    target.GetShopCat = Utils.findRequiredViewAsType(source, R.id.GetShopCat, "field 'GetShopCat'", RecyclerView.class);
    target.progressgets = Utils.findRequiredViewAsType(source, R.id.progressgets, "field 'progressgets'", NestedScrollView.class);
    target.progressgetsho = Utils.findRequiredViewAsType(source, R.id.progressgetsho, "field 'progressgetsho'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryShop target = this.target;
    // A second unbind call lands here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.GetMainCat = null;
    target.Toolbar = null;
    target.GetShopCat = null;
    target.progressgets = null;
    target.progressgetsho = null;
  }
}
