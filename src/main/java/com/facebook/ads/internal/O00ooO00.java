/*
 * On click, opens the owner's OOO0o0O link with false through its OOO0o handler, cast to
 * ActivityHelper.ActivityHandler.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00ooO00 implements View.OnClickListener {
    final ou oO0oOOOO;

    O00ooO00(ou owner) {
        this.oO0oOOOO = owner;
    }

    @Override
    public void onClick(View view) {
        ((ActivityHelper.ActivityHandler) this.oO0oOOOO.OOO0o).openLink(this.oO0oOOOO.OOO0o0O, false, this.oO0oOOOO.OOO0oO0);
    }
}
