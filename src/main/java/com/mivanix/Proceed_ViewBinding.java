/*
 * ButterKnife binding that fills four view fields of a Proceed activity and clears them again. The
 * one-argument constructor binds against the activity's window decor view. findRequiredViewAsType
 * looks up each id and fails if the view is absent or of the wrong type. The proceed field is
 * bound to the view with id mobile_success.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class Proceed_ViewBinding implements Unbinder {
  private Proceed target;

  @UiThread
  public Proceed_ViewBinding(Proceed target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Proceed_ViewBinding(Proceed target, View source) {
    this.target = target;

    target.proceed = Utils.findRequiredViewAsType(source, R.id.mobile_success, "field 'proceed'", Button.class);
    target.wallet_text = Utils.findRequiredViewAsType(source, R.id.wallet_text, "field 'wallet_text'", TextView.class);
    target.setOPImage = Utils.findRequiredViewAsType(source, R.id.setOPImage, "field 'setOPImage'", SimpleDraweeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Proceed target = this.target;
    // unbind may run only once per binding; a second call throws because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceed = null;
    target.wallet_text = null;
    target.setOPImage = null;
    target.toolbar = null;
  }
}
