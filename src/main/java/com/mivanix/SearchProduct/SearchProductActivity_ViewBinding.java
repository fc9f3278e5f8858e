/*
 * Connects SearchProductActivity's twelve @BindView fields to their views and later clears them.
 * The constructor finds each id under the source view, by default the window's decor view, checks
 * its type and assigns it to the field. Utils.findRequiredViewAsType throws an exception that uses
 * the given field description when a view is missing or has a different type. unbind reverses this
 * by nulling every field and can run only once.
 */
package com.mivanix.SearchProduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.R;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    // The decor view is the window root, so ids anywhere in the content layout are found;
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target, View source) {
    this.target = target;

    target.getSearchProduct = Utils.findRequiredViewAsType(source, R.id.getSearchProduct, "field 'getSearchProduct'", AutoCompleteTextView.class);
    target.ViewChecksearch = Utils.findRequiredViewAsType(source, R.id.ViewChecksearch, "field 'ViewChecksearch'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.getSearchGone = Utils.findRequiredViewAsType(source, R.id.getSearchGone, "field 'getSearchGone'", LinearLayout.class);
    target.getSearchOnSetProduct = Utils.findRequiredViewAsType(source, R.id.getSearchOnSetProduct, "field 'getSearchOnSetProduct'", LinearLayout.class);
    target.GetSearchshellpriceSET = Utils.findRequiredViewAsType(source, R.id.GetSearchshellpriceSET, "field 'GetSearchshellpriceSET'", TextView.class);
    target.setSearcPNAme = Utils.findRequiredViewAsType(source, R.id.setSearcPNAme, "field 'setSearcPNAme'", TextView.class);
    target.getProductMRPSEtSearch = Utils.findRequiredViewAsType(source, R.id.getProductMRPSEtSearch, "field 'getProductMRPSEtSearch'", TextView.class);
    target.setSearcPercentage = Utils.findRequiredViewAsType(source, R.id.setSearcPercentage, "field 'setSearcPercentage'", TextView.class);
    target.getSearchImageset = Utils.findRequiredViewAsType(source, R.id.getSearchImageset, "field 'getSearchImageset'", SimpleDraweeView.class);
    target.GO = Utils.findRequiredViewAsType(source, R.id.GO, "field 'GO'", SimpleDraweeView.class);
    target.SearhToolbar = Utils.findRequiredViewAsType(source, R.id.SearhToolbar, "field 'SearhToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getSearchProduct = null;
    target.ViewChecksearch = null;
    target.progressBar = null;
    target.getSearchGone = null;
    target.getSearchOnSetProduct = null;
    target.GetSearchshellpriceSET = null;
    target.setSearcPNAme = null;
    target.getProductMRPSEtSearch = null;
    target.setSearcPercentage = null;
    target.getSearchImageset = null;
    target.GO = null;
    target.SearhToolbar = null;
  }
}
