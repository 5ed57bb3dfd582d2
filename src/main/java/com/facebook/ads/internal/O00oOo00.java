/*
 * Handles play for a pm card. It calls the card's O00OoO, sets O0OO0O while O0Oo0o0 is set, and
 * may start pt's O0OoOo timer.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00oOo00 implements pm.d {
    final pt oOO0000;

    O00oOo00(pt state) {
        this.oOO0000 = state;
    }

    public void O0000Ooo(View view) {
        pm adView = (pm) view;

        adView.O00OoO();

        if (oOO0000.O0Oo0o0) {
            oOO0000.O0OO0O = true;
        }

        // The timer is started only for the card tagged position 0, and only if it is stopped, so
        // later cards never restart it.
        if (oOO0000.O0OoOo.isStopped() && (int) adView.getTag(-1593835536) == 0) {
            oOO0000.O0OoOo.start();
        }
    }
}
