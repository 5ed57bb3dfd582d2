/*
 * Click listener that first calls O000oooO on the given nn item, then closes the reporting flow
 * through OOOOOOo on np's O00o0OOo callbacks.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0o0o implements View.OnClickListener {

    final np oO0o00O0;

    final nn oO0o0oo0;

    O00o0o0o(np owner, nn item) {
        this.oO0o00O0 = owner;
        this.oO0o0oo0 = item;
    }

    @Override
    public void onClick(View view) {
        this.oO0o0oo0.O000oooO();
        ((O00o0OOo) this.oO0o00O0.O0oOOOo).OOOOOOo();
    }
}
