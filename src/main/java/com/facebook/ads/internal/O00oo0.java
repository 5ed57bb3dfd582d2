/*
 * Handles two callbacks for a qc owner. On error it sets Oo, hides the AdDataBundle view and
 * forwards onError; the other callback reports an impression and then starts Oo0oo0o.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;

class O00oo0 extends AdDataBundle.c {

    final qc oO0oO0OO;

    O00oo0(qc owner) {
        this.oO0oO0OO = owner;
    }

    @Override
    public void O000000o(int code, @Nullable String message) {
        this.oO0oO0OO.Oo = true;
        if (this.oO0oO0OO.Oo0ooOO.get() != null) {
            // 4 is View.INVISIBLE, so the view stays in the layout but is not drawn.
            this.oO0oO0OO.Oo0ooOO.get().setVisibility(4);
        }

        if (this.oO0oO0OO.OoO000 != null) {
            this.oO0oO0OO.OoO000.onError();
        }

    }

    @Override
    public void O00000Oo() {
        // compareAndSet lets only the first call through, so at most one impression is reported.
        if (this.oO0oO0OO.Oo0oo0O.compareAndSet(false, true)) {
            if (this.oO0oO0OO.Oo0ooOO.get() != null && this.oO0oO0OO.OoO000 != null) {
                AdDataBundle view = this.oO0oO0OO.Oo0ooOO.get();
                this.oO0oO0OO.OoO000.onImpression(view.getViewabilityTracker(), view.getTouchDataRecorder());
                this.oO0oO0OO.Oo0oo0o.start();
            }

        }
    }
}
