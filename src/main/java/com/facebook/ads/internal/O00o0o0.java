/*
 * Click listener that first calls O000oooO on the given nn item, then starts the reporting flow
 * with the HIDE action through np's callbacks, which must be an O00o0OOo.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0o0 implements View.OnClickListener {

    final np ooOOoOoo;

    final nn oO0o000O;

    O00o0o0(np owner, nn item) {
        this.ooOOoOoo = owner;
        this.oO0o000O = item;
    }

    @Override
    public void onClick(View view) {
        this.oO0o000O.O000oooO();
        ((O00o0OOo) this.ooOOoOoo.O0oOOOo).O00000Oo(cn.a.HIDE);
    }
}
