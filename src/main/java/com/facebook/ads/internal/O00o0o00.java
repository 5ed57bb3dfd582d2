/*
 * Click listener that steps the reporting flow back a level through OOOOOOO on np's O00o0OOo
 * callbacks.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0o00 implements View.OnClickListener {

    final np oO0o000;

    O00o0o00(np owner) {
        this.oO0o000 = owner;
    }

    @Override
    public void onClick(View view) {
        ((O00o0OOo) this.oO0o000.O0oOOOo).OOOOOOO();
    }
}
