/*
 * Assigns ProceedDth's setOPImage, opt and toolbar fields from a view tree, by default the
 * activity's decor view. If an id is missing or has the wrong type, binding stops with an error
 * naming the field. unbind clears the three fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProceedDth_ViewBinding implements Unbinder {
  private ProceedDth target;

  @UiThread
  public ProceedDth_ViewBinding(ProceedDth target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProceedDth_ViewBinding(ProceedDth target, View source) {
    this.target = target;

    target.setOPImage = Utils.findRequiredViewAsType(source, R.id.setOPImage, "field 'setOPImage'", SimpleDraweeView.class);
    target.opt = Utils.findRequiredViewAsType(source, R.id.opt, "field 'opt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProceedDth target = this.target;
    // target is cleared before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setOPImage = null;
    target.opt = null;
    target.toolbar = null;
  }
}
