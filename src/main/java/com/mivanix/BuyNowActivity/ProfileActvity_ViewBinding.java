/*
 * Binds ProfileActvity's five @BindView fields to their views and later clears them. The
 * one-argument constructor searches the activity window's decor view, and each lookup throws if
 * the id is missing or the view has another type. unbind nulls the same five fields and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.mivanix.BuyNowActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class ProfileActvity_ViewBinding implements Unbinder {
  private ProfileActvity target;

  @UiThread
  public ProfileActvity_ViewBinding(ProfileActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActvity_ViewBinding(ProfileActvity target, View source) {
    this.target = target;

    target.ViewCancelAddress = Utils.findRequiredViewAsType(source, R.id.ViewCancelAddress, "field 'ViewCancelAddress'", RecyclerView.class);
    target.SEarchCategories = Utils.findRequiredViewAsType(source, R.id.SEarchCategories, "field 'SEarchCategories'", LinearLayout.class);
    target.Home = Utils.findRequiredViewAsType(source, R.id.Home, "field 'Home'", LinearLayout.class);
    target.setWishList = Utils.findRequiredViewAsType(source, R.id.setWishList, "field 'setWishList'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.ViewCancelAddress = null;
    target.SEarchCategories = null;
    target.Home = null;
    target.setWishList = null;
    target.toolbar = null;
  }
}
