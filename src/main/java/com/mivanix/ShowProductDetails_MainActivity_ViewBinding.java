/*
 * Connects ShowProductDetails_MainActivity's @BindView fields to views in its layout and clears
 * them again. The constructor looks each view up by ID in the source view and casts it. unbind
 * nulls the same four fields. A second unbind throws IllegalStateException because target is
 * cleared on the first.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShowProductDetails_MainActivity_ViewBinding implements Unbinder
{
    private ShowProductDetails_MainActivity target;


    @UiThread
    public ShowProductDetails_MainActivity_ViewBinding(ShowProductDetails_MainActivity target)
    {
        // Uses the window's decor view as the source, so any view in the activity's content is
        // found; it has to be called after setContentView.
        this(target, target.getWindow().getDecorView());
    }



    @UiThread
    public ShowProductDetails_MainActivity_ViewBinding(ShowProductDetails_MainActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has another type; the
        // quoted field name appears in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SimpleDraweeView.class);
        target.wish = Utils.findRequiredViewAsType(source, R.id.wish, "field 'wish'", SimpleDraweeView.class);
        target.shopping_cart = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shopping_cart'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowProductDetails_MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.search = null;
        target.wish = null;
        target.shopping_cart= null;


    }

}
