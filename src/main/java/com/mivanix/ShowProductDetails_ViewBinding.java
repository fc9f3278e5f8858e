/*
 * Binds the scroll container, its loading ProgressBar and a second scroll view of
 * ShowProductDetails (the page the activity adds first to its pager) from a given root view, and
 * releases them in unbind. Only the root-view constructor exists, so the caller must supply the
 * inflated view.
 */
package com.mivanix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShowProductDetails_ViewBinding implements Unbinder
{
    private ShowProductDetails target;

    @UiThread
    public ShowProductDetails_ViewBinding(ShowProductDetails target, View source)
    {
        this.target = target;
        target.setRecent = Utils.findRequiredViewAsType(source, R.id.setRecent, "field 'setRecent'", NestedScrollView.class);
        target.setRecentWaiting = Utils.findRequiredViewAsType(source, R.id.setRecentWaiting, "field 'setRecentWaiting'", ProgressBar.class);

        target.layout_scroll = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'layout_scroll'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ShowProductDetails target = this.target;
        // Throws on a second call because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.setRecent = null;
        target.setRecentWaiting = null;

        target.layout_scroll = null;

    }

}
