/*
 * Cache completion callback for an interstitial image request. Success always passes false to the
 * adapter's O000o0o without consulting any cache flags. Failure logs only when gy.O000OOo allows
 * it, then reports AdError.o00O0OO0.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AdError;

class O0000O0o implements fa {
    final bg o00Oo;
    final Context o0oOO;

    O0000O0o(bg request, Context context) {
        super();
        this.o00Oo = request;
        this.o0oOO = context;
    }

    private void O00Oo0Oo(boolean success) {
        if (success) {
            ((u) this.o00Oo.o00Oo00o).O000o0o(false);
        } else {
            ((u) this.o00Oo.o00Oo00o).O000000o(AdError.o00O0OO0);
        }
    }

    @Override
    public void O000000o() {
        O00Oo0Oo(true);
    }

    @Override
    public void O00000Oo() {
        if (gy.O000OOo(this.o0oOO)) {
            ma.O00000Oo(this.o0oOO, "cache", mb.oO0OOOoo, new mc("Interstitial image cache failed"));
        }
        O00Oo0Oo(false);
    }
}
