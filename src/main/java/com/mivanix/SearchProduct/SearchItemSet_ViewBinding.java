/*
 * Fills the five view fields of a SearchItemSet from a root view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that root. Each lookup through
 * Utils.findRequiredViewAsType fails with an exception if the id is absent or has another view
 * type. unbind can succeed only once for each binding.
 */
package com.mivanix.SearchProduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class SearchItemSet_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SearchItemSet target;

  @UiThread
  public SearchItemSet_ViewBinding(SearchItemSet target) {
    // The decor view contains the whole content view, so every bound id can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchItemSet_ViewBinding(SearchItemSet target, View source) {
    this.target = target;

    // The quoted field description is used only to name the field in the lookup's error message.
    target.ViewSearchItemShow = Utils.findRequiredViewAsType(source, R.id.ViewSearchItemShow, "field 'ViewSearchItemShow'", RecyclerView.class);
    target.ShowSearhToolbar = Utils.findRequiredViewAsType(source, R.id.ShowSearhToolbar, "field 'ShowSearhToolbar'", Toolbar.class);
    target.getScroll = Utils.findRequiredViewAsType(source, R.id.getScroll, "field 'getScroll'", NestedScrollView.class);
    target.geHideLau = Utils.findRequiredViewAsType(source, R.id.geHideLau, "field 'geHideLau'", LinearLayout.class);
    target.circle_loading_view = Utils.findRequiredViewAsType(source, R.id.circle_loading_view, "field 'circle_loading_view'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemSet target = this.target;
    // A second unbind throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.ViewSearchItemShow = null;
    target.ShowSearhToolbar = null;
    target.getScroll = null;
    target.geHideLau = null;
    target.circle_loading_view = null;
  }
}
