/*
 * Drives a loading bar from page-load callbacks. A start callback sets the owner's O0oo0oo flag
 * and shows the frame. Progress reaches the bar only while that flag is set. The finish callback
 * fills the bar, clears the flag and hides the frame.
 */
package com.facebook.ads.internal;

import android.view.View;
import android.widget.FrameLayout;

class O00oOO0o implements nz.a {
    final O00oOO0 oO0oooo0;
    final FrameLayout oO0oooOo;
    final nv oOo000OO;

    O00oOO0o(O00oOO0 owner, FrameLayout layout, nv progressBar) {
        this.oO0oooo0 = owner;
        this.oO0oooOo = layout;
        this.oOo000OO = progressBar;
    }

    @Override
    public void O000000o(int progress) {
        // Progress that arrives before start or after finish is dropped.
        if (oO0oooo0.O0oo0oo) {
            oOo000OO.setProgress(progress);
        }
    }

    @Override
    public void O000000o(String s) {
        oO0oooo0.O0oo0oo = true;
        oO0oooOo.setVisibility(View.VISIBLE);
    }

    @Override
    public void O00000Oo(String s) {
        // The bar is forced to 100 before hiding, so it never stays partly filled.
        oOo000OO.setProgress(100);
        oO0oooo0.O0oo0oo = false;
        oO0oooOo.setVisibility(View.GONE);
    }

    @Override
    public void O00000o0(String s) {
        // nothing to do
    }
}
