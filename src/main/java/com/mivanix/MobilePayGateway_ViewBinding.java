/*
 * Binds three views of a MobilePayGateway screen (a progress LinearLayout, a WebView and a
 * Toolbar) to its fields through ButterKnife helpers, and clears them again. The constructor looks
 * up each view under the given root and assigns it. unbind nulls the same fields and works only
 * once per binding object.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MobilePayGateway_ViewBinding implements Unbinder {
  private MobilePayGateway target;

  @UiThread
  public MobilePayGateway_ViewBinding(MobilePayGateway target) {
    // Uses the target's window decor view as the lookup root, so each id may sit anywhere in the
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobilePayGateway_ViewBinding(MobilePayGateway target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent or the view has a
    // different class, so a layout change shows up here.
    target.allitemprogress = Utils.findRequiredViewAsType(source, R.id.allitemprogress, "field 'allitemprogress'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.TransactionToolbarPayment = Utils.findRequiredViewAsType(source, R.id.TransactionToolbarPayment, "field 'TransactionToolbarPayment'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobilePayGateway target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allitemprogress = null;
    target.webView = null;
    target.TransactionToolbarPayment = null;
  }
}
