/*
 * Click listener that asks the owner's oO0OOO0 to perform the call-to-action click through the
 * "performCtaClick" key.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0OO0 implements View.OnClickListener {

    final nf oO0O0ooO;

    O00o0OO0(nf owner) {
        this.oO0O0ooO = owner;
    }

    @Override
    public void onClick(View view) {
        this.oO0O0ooO.oO0OOO0.O000000o("performCtaClick");
    }
}
