/*
 * Click listener that closes the reporting flow as not completed, through O000OO(false) on no's
 * O00o0OOo callbacks.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0Oo0 implements View.OnClickListener {

    final no oO0Ooo;

    O00o0Oo0(no owner) {
        this.oO0Ooo = owner;
    }

    @Override
    public void onClick(View view) {
        ((O00o0OOo) this.oO0Ooo.O0oOOOo).O000OO(false);
    }
}
