/*
 * Connects ten views of a MobileRechargeFrag screen to its fields and later releases them: text
 * views, an amount EditText, two radio buttons with their RadioGroup, a SimpleDraweeView and a
 * Toolbar. The constructor resolves each id under a root view. unbind clears this binding's
 * reference first and then nulls every field, so the views can be collected.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class MobileRechargeFrag_ViewBinding implements Unbinder {
  private MobileRechargeFrag target;

  @UiThread
  public MobileRechargeFrag_ViewBinding(MobileRechargeFrag target) {
    // Defaults the lookup root to the target's window decor view, so this form works only after
    // the target's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileRechargeFrag_ViewBinding(MobileRechargeFrag target, View source) {
    this.target = target;

    // A missing id or a type mismatch stops binding at that field with an exception that names it,
    // and the fields assigned above it stay set.
    target.browsplane = Utils.findRequiredViewAsType(source, R.id.browsplane, "field 'browsplane'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.UID = Utils.findRequiredViewAsType(source, R.id.UID, "field 'UID'", TextView.class);
    target.setTEXT = Utils.findRequiredViewAsType(source, R.id.setTEXT, "field 'setTEXT'", TextView.class);
    target.PASS = Utils.findRequiredViewAsType(source, R.id.PASS, "field 'PASS'", TextView.class);
    target.prepaid = Utils.findRequiredViewAsType(source, R.id.prepaid, "field 'prepaid'", RadioButton.class);
    target.postpaid = Utils.findRequiredViewAsType(source, R.id.postpaid, "field 'postpaid'", RadioButton.class);
    target.grp = Utils.findRequiredViewAsType(source, R.id.grp, "field 'grp'", RadioGroup.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", SimpleDraweeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileRechargeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind hit the check above.
    this.target = null;

    // These assignments mirror the constructor, so a field added there needs a matching null here.
    target.browsplane = null;
    target.amount = null;
    target.UID = null;
    target.setTEXT = null;
    target.PASS = null;
    target.prepaid = null;
    target.postpaid = null;
    target.grp = null;
    target.contact = null;
    target.toolbar = null;
  }
}
