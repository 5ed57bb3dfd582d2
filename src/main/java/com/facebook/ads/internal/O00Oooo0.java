/*
 * Refreshes the owner's toolbar layout on the next global layout pass, then unregisters itself
 * from the ViewTreeObserver captured at construction, so later layout passes do not call it again.
 */
package com.facebook.ads.internal;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.ViewTreeObserver;

class O00Oooo0 implements ViewTreeObserver.OnGlobalLayoutListener {
    final AbstractAdView oO0O0O0o;

    final ViewTreeObserver ooOOOoo0;

    O00Oooo0(AbstractAdView owner, ViewTreeObserver viewTreeObserver) {
        this.oO0O0O0o = owner;
        this.ooOOOoo0 = viewTreeObserver;
    }

    @Override
    @RequiresApi(16)
    public void onGlobalLayout() {
        this.oO0O0O0o.toolbar.refreshLayout();
        // Runs once: detach after the first layout pass
        if (Build.VERSION.SDK_INT < 16) {
            // Below API 16 only the older removal method exists; the renamed one is used from API
            // 16 up.
            this.ooOOOoo0.removeGlobalOnLayoutListener(this);
        } else {
            this.ooOOOoo0.removeOnGlobalLayoutListener(this);
        }
    }
}
