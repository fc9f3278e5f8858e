/*
 * Connects MyOrder's seven TextView fields to views by id. Either pass a source view, or use the
 * one-argument constructor, which searches the activity window's decor view. A missing id, or a
 * view that is not a TextView, makes findRequiredViewAsType throw while binding. unbind clears
 * target before nulling the fields, so calling it a second time throws IllegalStateException.
 */
package com.mivanix.AboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivanix.R;

public class MyOrder_ViewBinding implements Unbinder {
  private MyOrder target;

  @UiThread
  public MyOrder_ViewBinding(MyOrder target) {
    // Uses the decor view, so every view in the window, including the content set by
    // setContentView, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrder_ViewBinding(MyOrder target, View source) {
    this.target = target;

    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", TextView.class);
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.third = Utils.findRequiredViewAsType(source, R.id.third, "field 'third'", TextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", TextView.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seven = null;
    target.first = null;
    target.second = null;
    target.third = null;
    target.four = null;
    target.five = null;
    target.six = null;
  }
}
