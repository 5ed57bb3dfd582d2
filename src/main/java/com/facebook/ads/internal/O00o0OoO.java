/*
 * Click listener that starts the reporting flow with the REPORT action through no's callbacks,
 * which must be an O00o0OOo.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0OoO implements View.OnClickListener {

    final no oO0Oooo;

    O00o0OoO(no owner) {
        this.oO0Oooo = owner;
    }

    @Override
    public void onClick(View view) {
        ((O00o0OOo) this.oO0Oooo.O0oOOOo).O00000Oo(cn.a.REPORT);
    }
}
