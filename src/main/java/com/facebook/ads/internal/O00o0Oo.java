/*
 * Click listener that starts the reporting flow with the HIDE action through no's callbacks, which
 * must be an O00o0OOo.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0Oo implements View.OnClickListener {

    final no oO0OooO;

    O00o0Oo(no owner) {
        this.oO0OooO = owner;
    }

    @Override
    public void onClick(View view) {
        ((O00o0OOo) this.oO0OooO.O0oOOOo).O00000Oo(cn.a.HIDE);
    }
}
