/*
 * ButterKnife binding for HotelFragment: the constructor finds bus_Arrow by id and assigns it into
 * the fragment, throwing if the view is missing or has another type, and unbind clears that field.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HotelFragment_ViewBinding implements Unbinder {
  private HotelFragment target;

  @UiThread
  public HotelFragment_ViewBinding(HotelFragment target, View source) {
    this.target = target;

    target.bus_Arrow = Utils.findRequiredViewAsType(source, R.id.bus_Arrow, "field 'bus_Arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bus_Arrow = null;
  }
}
