/*
 * Click listener that first calls O000oooO on the given nn item, then starts the reporting flow
 * with the REPORT action through np's O00o0OOo callbacks.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0o0O implements View.OnClickListener {

    final np oO0o00;

    final nn oO0o000o;

    O00o0o0O(np owner, nn item) {
        this.oO0o00 = owner;
        this.oO0o000o = item;
    }

    @Override
    public void onClick(View view) {
        this.oO0o000o.O000oooO();
        ((O00o0OOo) this.oO0o00.O0oOOOo).O00000Oo(cn.a.REPORT);
    }
}
