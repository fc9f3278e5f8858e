/*
 * Fills a SeatLayout's toolbar and info fields from its layout through ButterKnife and clears them
 * again in unbind. Lookups start at the window's decor view unless a source view is given, and
 * throw when a view is absent or not a Toolbar or SimpleDraweeView.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class SeatLayout_ViewBinding implements Unbinder {
  private SeatLayout target;

  @UiThread
  public SeatLayout_ViewBinding(SeatLayout target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatLayout_ViewBinding(SeatLayout target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatLayout target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.info = null;
  }
}
