/*
 * Looks up views in the HomeActivity layout, stores them in HomeActivity's fields, and clears
 * those fields again on unbind. It uses ButterKnife's Utils helper for each lookup. The
 * one-argument constructor searches from the window's decor view, so it must run after the
 * activity has set its content view. Every lookup is required: a missing id or a view of the wrong
 * class makes construction fail with an exception that names the field. unbind nulls all bound
 * fields and drops the target. Only the first call to unbind succeeds.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the window's root, so every view in the activity's content layout lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // The quoted string only labels the field in the error raised when the view is absent or of
    // another class.
    target.DrawerItem = Utils.findRequiredViewAsType(source, R.id.DrawerItem, "field 'DrawerItem'", RecyclerView.class);
    target.SETWalletBal = Utils.findRequiredViewAsType(source, R.id.SETWalletBal, "field 'SETWalletBal'", TextView.class);
    target.setSetting = Utils.findRequiredViewAsType(source, R.id.setSetting, "field 'setSetting'", LinearLayout.class);
    target.setProfile = Utils.findRequiredViewAsType(source, R.id.setProfile, "field 'setProfile'", LinearLayout.class);
    target.wishCounthome = Utils.findRequiredViewAsType(source, R.id.wishCounthome, "field 'wishCounthome'", TextView.class);
    target.ToastShow = Utils.findRequiredViewAsType(source, R.id.ToastShow, "field 'ToastShow'", TextView.class);
    target.drawerResponseHide = Utils.findRequiredViewAsType(source, R.id.drawerResponseHide, "field 'drawerResponseHide'", ProgressBar.class);
    target.drawerResponse = Utils.findRequiredViewAsType(source, R.id.drawerResponse, "field 'drawerResponse'", NestedScrollView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", SimpleDraweeView.class);
    target.getMyAddress = Utils.findRequiredViewAsType(source, R.id.getMyAddress, "field 'getMyAddress'", LinearLayout.class);
    target.getwallet = Utils.findRequiredViewAsType(source, R.id.getwallet, "field 'getwallet'", LinearLayout.class);
    target.MYOrder = Utils.findRequiredViewAsType(source, R.id.MYOrder, "field 'MYOrder'", LinearLayout.class);
    target.searchgetNewproduct = Utils.findRequiredViewAsType(source, R.id.searchgetNewproduct, "field 'searchgetNewproduct'", LinearLayout.class);
    target.layout_wishhome = Utils.findRequiredViewAsType(source, R.id.layout_wishhome, "field 'layout_wishhome'", RelativeLayout.class);
    target.layout_shop2 = Utils.findRequiredViewAsType(source, R.id.layout_shop2, "field 'layout_shop2'", RelativeLayout.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shopCount, "field 'shopCount'", TextView.class);
    target.fullname_userPofile = Utils.findRequiredViewAsType(source, R.id.fullname_userPofile, "field 'fullname_userPofile'", TextView.class);
    target.text_userLogout = Utils.findRequiredViewAsType(source, R.id.text_userLogout, "field 'text_userLogout'", TextView.class);
    // Here the field and id names differ: userEmailId1 comes from userEmailId, and userName2 comes
    // from userName. The id is what must match the layout.
    target.userEmailId1 = Utils.findRequiredViewAsType(source, R.id.userEmailId, "field 'userEmailId1'", TextView.class);
    target.userName2 = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName2'", TextView.class);
    // Also bound under differently named ids: drawer from drawer_layout, viewPager from viewpager,
    // and navigationView from nav_view.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.ifusernull = Utils.findRequiredViewAsType(source, R.id.ifusernull, "field 'ifusernull'", SimpleDraweeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.getSwipedate = Utils.findRequiredViewAsType(source, R.id.getSwipedate, "field 'getSwipedate'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    // Nulling each field lets the bound views be released even while the activity object remains
    // alive.
    target.DrawerItem = null;
    target.SETWalletBal = null;
    target.setSetting = null;
    target.setProfile = null;
    target.wishCounthome = null;
    target.ToastShow = null;
    target.drawerResponseHide = null;
    target.drawerResponse = null;
    target.shop = null;
    target.getMyAddress = null;
    target.getwallet = null;
    target.MYOrder = null;
    target.searchgetNewproduct = null;
    target.layout_wishhome = null;
    target.layout_shop2 = null;
    target.shopCount = null;
    target.fullname_userPofile = null;
    target.text_userLogout = null;
    target.userEmailId1 = null;
    target.userName2 = null;
    target.drawer = null;
    target.viewPager = null;
    target.navigationView = null;
    target.ifusernull = null;
    target.toolbar = null;
    target.getSwipedate = null;
  }
}
