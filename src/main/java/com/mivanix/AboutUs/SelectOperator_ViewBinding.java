/*
 * Connects SelectOperator's four annotated view fields to the views with matching ids, then clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, so it
 * only works after setContentView. findRequiredViewAsType throws if an id is absent or the view is
 * of another type.
 */
package com.mivanix.AboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class SelectOperator_ViewBinding implements Unbinder {
  private SelectOperator target;

  @UiThread
  public SelectOperator_ViewBinding(SelectOperator target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOperator_ViewBinding(SelectOperator target, View source) {
    this.target = target;

    target.SelectOPToolbar = Utils.findRequiredViewAsType(source, R.id.SelectOPToolbar, "field 'SelectOPToolbar'", Toolbar.class);
    target.getProgressoperator = Utils.findRequiredViewAsType(source, R.id.getProgressoperator, "field 'getProgressoperator'", ProgressBar.class);
    target.operatorgetShowResponse = Utils.findRequiredViewAsType(source, R.id.operatorgetShowResponse, "field 'operatorgetShowResponse'", LinearLayout.class);
    target.operatorRecyclerView = Utils.findRequiredViewAsType(source, R.id.operatorRecyclerView, "field 'operatorRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOperator target = this.target;
    // target is cleared before the fields, so a second unbind always throws instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SelectOPToolbar = null;
    target.getProgressoperator = null;
    target.operatorgetShowResponse = null;
    target.operatorRecyclerView = null;
  }
}
