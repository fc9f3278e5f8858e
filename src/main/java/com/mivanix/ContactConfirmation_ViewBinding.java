/*
 * Binds the toolbar and progress bar fields of a ContactConfirmation activity and nulls them
 * again. The one-argument constructor searches the window's decor view. Each lookup throws if its
 * id is missing or the view has another type. unbind clears the target reference before the
 * fields, so a second call throws IllegalStateException instead of running again.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactConfirmation_ViewBinding implements Unbinder {
  private ContactConfirmation target;

  @UiThread
  public ContactConfirmation_ViewBinding(ContactConfirmation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactConfirmation_ViewBinding(ContactConfirmation target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.setResponsehide = Utils.findRequiredViewAsType(source, R.id.setResponsehide, "field 'setResponsehide'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactConfirmation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.setResponsehide = null;
  }
}
