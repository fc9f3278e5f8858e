/*
 * Binds a SeatSleep's toolbar field to the R.id.toolbar view through ButterKnife, searching the
 * decor view by default, and nulls it in unbind.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeatSleep_ViewBinding implements Unbinder {
  private SeatSleep target;

  @UiThread
  public SeatSleep_ViewBinding(SeatSleep target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatSleep_ViewBinding(SeatSleep target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatSleep target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
