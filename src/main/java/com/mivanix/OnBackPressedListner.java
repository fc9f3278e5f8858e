/*
 * Declares a single no-argument callback for back-button handling that implementers supply.
 */
package com.mivanix;

public interface OnBackPressedListner {

    public void onBackPressed();
}
