/*
 * Connects ShowTransactionDetail's eleven annotated view fields to the views with matching ids,
 * then clears them on unbind. The one-argument constructor searches the activity's decor view, so
 * it must be called after setContentView. findRequiredViewAsType throws when an id is missing or
 * the view's type does not match. unbind sets every field back to null, so any later use of those
 * fields in the activity fails.
 */
package com.mivanix.AboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.R;

public class ShowTransactionDetail_ViewBinding implements Unbinder {
  private ShowTransactionDetail target;

  @UiThread
  public ShowTransactionDetail_ViewBinding(ShowTransactionDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTransactionDetail_ViewBinding(ShowTransactionDetail target, View source) {
    this.target = target;

    target.OP_Img = Utils.findRequiredViewAsType(source, R.id.OP_Img, "field 'OP_Img'", SimpleDraweeView.class);
    target.Amount = Utils.findRequiredViewAsType(source, R.id.Amount, "field 'Amount'", TextView.class);
    target.Action_Status = Utils.findRequiredViewAsType(source, R.id.Action_Status, "field 'Action_Status'", TextView.class);
    target.Mobile_No = Utils.findRequiredViewAsType(source, R.id.Mobile_No, "field 'Mobile_No'", TextView.class);
    target.tIDD = Utils.findRequiredViewAsType(source, R.id.tIDD, "field 'tIDD'", TextView.class);
    target.dateset = Utils.findRequiredViewAsType(source, R.id.dateset, "field 'dateset'", TextView.class);
    target.Service_img = Utils.findRequiredViewAsType(source, R.id.Service_img, "field 'Service_img'", TextView.class);
    // The field name and the layout id differ in case; the quoted description names the field in
    // the exception message if the lookup fails.
    target.OpName = Utils.findRequiredViewAsType(source, R.id.opname, "field 'OpName'", TextView.class);
    target.REPEATT = Utils.findRequiredViewAsType(source, R.id.REPEATT, "field 'REPEATT'", TextView.class);
    target.TransactionToolbar = Utils.findRequiredViewAsType(source, R.id.TransactionToolbar, "field 'TransactionToolbar'", Toolbar.class);
    target.needHelp = Utils.findRequiredViewAsType(source, R.id.needHelp, "field 'needHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTransactionDetail target = this.target;
    // target is cleared first, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OP_Img = null;
    target.Amount = null;
    target.Action_Status = null;
    target.Mobile_No = null;
    target.tIDD = null;
    target.dateset = null;
    target.Service_img = null;
    target.OpName = null;
    target.REPEATT = null;
    target.TransactionToolbar = null;
    target.needHelp = null;
  }
}
