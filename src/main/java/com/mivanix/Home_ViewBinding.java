/*
 * Fills the view fields of a Home instance from a given root view and clears them on unbind. The
 * only constructor takes the source view explicitly, so the caller must pass a root that already
 * contains the inflated layout. Every lookup is required: a layout lacking one of these ids, or
 * holding a view of a different class there, makes construction fail. unbind releases all fifteen
 * references once, and a second call throws IllegalStateException.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Home_ViewBinding implements Unbinder {
  /**
   * Holds the bound instance from construction until unbind, and is null afterwards.
   */
  private Home target;

  @UiThread
  public Home_ViewBinding(Home target, View source) {
    // The target is stored first so unbind can later reach the fields it must clear.
    this.target = target;

    target.gettrendingproducts = Utils.findRequiredViewAsType(source, R.id.gettrendingproducts, "field 'gettrendingproducts'", RecyclerView.class);
    target.gettrandindProgress = Utils.findRequiredViewAsType(source, R.id.gettrandindProgress, "field 'gettrandindProgress'", ProgressBar.class);
    target.getmainProgress = Utils.findRequiredViewAsType(source, R.id.getmainProgress, "field 'getmainProgress'", ProgressBar.class);
    target.gettrandindProgresshide = Utils.findRequiredViewAsType(source, R.id.gettrandindProgresshide, "field 'gettrandindProgresshide'", NestedScrollView.class);
    target.getmainProgressshoe = Utils.findRequiredViewAsType(source, R.id.getmainProgressshoe, "field 'getmainProgressshoe'", HorizontalScrollView.class);
    target.GetMainCat = Utils.findRequiredViewAsType(source, R.id.GetMainCat, "field 'GetMainCat'", RecyclerView.class);
    target.getSwipedate = Utils.findRequiredViewAsType(source, R.id.getSwipedate, "field 'getSwipedate'", SwipeRefreshLayout.class);
    // Several fields are filled from ids with other names: scroll from scroll_view, frame from
    // content_frame2, busbook from bus, dthRecharge from dth and electricityBill from ele. Layout
    // changes must keep these ids.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll'", ScrollView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.content_frame2, "field 'frame'", FrameLayout.class);
    target.busbook = Utils.findRequiredViewAsType(source, R.id.bus, "field 'busbook'", LinearLayout.class);
    target.hotel = Utils.findRequiredViewAsType(source, R.id.hotel, "field 'hotel'", LinearLayout.class);
    target.mobileRecharge = Utils.findRequiredViewAsType(source, R.id.mobileRecharge, "field 'mobileRecharge'", LinearLayout.class);
    target.dthRecharge = Utils.findRequiredViewAsType(source, R.id.dth, "field 'dthRecharge'", LinearLayout.class);
    target.electricityBill = Utils.findRequiredViewAsType(source, R.id.ele, "field 'electricityBill'", LinearLayout.class);
    target.utility = Utils.findRequiredViewAsType(source, R.id.utility, "field 'utility'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home target = this.target;
    // Guards against a repeated unbind: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so this binding no longer refers to the Home instance.
    this.target = null;

    // Nulling every field releases the views, so they can be collected even if the Home instance
    // lives on.
    target.gettrendingproducts = null;
    target.gettrandindProgress = null;
    target.getmainProgress = null;
    target.gettrandindProgresshide = null;
    target.getmainProgressshoe = null;
    target.GetMainCat = null;
    target.getSwipedate = null;
    target.scroll = null;
    target.frame = null;
    target.busbook = null;
    target.hotel = null;
    target.mobileRecharge = null;
    target.dthRecharge = null;
    target.electricityBill = null;
    target.utility = null;
  }
}
