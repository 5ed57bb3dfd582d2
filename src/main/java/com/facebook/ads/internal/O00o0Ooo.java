/*
 * Click listener that calls OOOOOOo on no's callbacks, which must be an O00o0OOo, to close the
 * reporting flow.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0Ooo implements View.OnClickListener {

    final no oO0o0000;

    O00o0Ooo(no owner) {
        this.oO0o0000 = owner;
    }

    @Override
    public void onClick(View view) {
        ((O00o0OOo) this.oO0o0000.O0oOOOo).OOOOOOo();
    }
}
