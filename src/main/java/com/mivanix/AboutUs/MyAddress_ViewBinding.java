/*
 * Connects MyAddress's three view fields to views in the given source, or in the window's decor
 * view when no source is passed. Utils.findRequiredViewAsType throws if an id is missing or has
 * the wrong view type. unbind nulls the fields and clears target first, so a second unbind throws
 * IllegalStateException.
 */
package com.mivanix.AboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.R;

public class MyAddress_ViewBinding implements Unbinder {
  private MyAddress target;

  @UiThread
  public MyAddress_ViewBinding(MyAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddress_ViewBinding(MyAddress target, View source) {
    this.target = target;

    target.SetAddress = Utils.findRequiredViewAsType(source, R.id.SetAddress, "field 'SetAddress'", RecyclerView.class);
    target.getNewAddress = Utils.findRequiredViewAsType(source, R.id.getNewAddress, "field 'getNewAddress'", TextView.class);
    target.InsertNewAdd = Utils.findRequiredViewAsType(source, R.id.InsertNewAdd, "field 'InsertNewAdd'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SetAddress = null;
    target.getNewAddress = null;
    target.InsertNewAdd = null;
  }
}
