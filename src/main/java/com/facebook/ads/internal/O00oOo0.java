/*
 * Forwards every click it receives to pw's O0ooOO0 view through performClick.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00oOo0 implements View.OnClickListener {
    final pw oOO000O0;

    O00oOo0(pw holder) {
        this.oOO000O0 = holder;
    }

    @Override
    public void onClick(View view) {
        oOO000O0.O0ooOO0.performClick();
    }
}
