package com.facebook.ads.internal;

import android.animation.AnimatorListenerAdapter;

class O00o00o0 extends rl {

    final my o0o0o00O;

    O00o00o0(my owner) {
        this.o0o0o00O = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        int limit;
        // The cast requires an rk event.
        qw progress = (rk) event;
        if (this.o0o0o00O.OOoOoO0 != null && this.o0o0o00O.OOoOoOO != null) {
            // Schedule a check that playback does not stay stuck in buffering
            if (gy.O000Oo0(this.o0o0o00O.OOoOo).O00000Oo("adnw_rv_buffer_check_enabled", true) && this.o0o0o00O.OOoOoO0.O00OooOo() == sw.BUFFERING) {
                int position = this.o0o0o00O.OOoOoO0.O0000Oo0();
                // Each update seen while buffering posts its own check, 5000 ms later, holding
                // that update's position.
                this.o0o0o00O.OOoOo0o.postDelayed(new O00o00Oo(this, position), 5000L);
            }
            // Within the last 3000 ms, e.g. length 30000 at 27500, the flag is cleared first, so
            // this runs once.
            if (this.o0o0o00O.OOoOoO0.O00OooO0() - this.o0o0o00O.OOoOoO0.O0000Oo0() <= 3000 && this.o0o0o00O.OOoOoOO.oOO0oooO) {
                sc toolbar = this.o0o0o00O.OOoOoOO;
                toolbar.oOO0oooO = false;
                toolbar.O000000o((AnimatorListenerAdapter) null);
            }
            if (this.o0o0o00O.o00oo0o0()) {
                int limitSeconds = this.o0o0o00O.OOoOO0o.O0O00o0().O0O0o0O();
                // Zero means no cap: the full O00OooO0 length is used.
                if (limitSeconds == 0) {
                    limit = this.o0o0o00O.OOoOoO0.O00OooO0();
                } else {
                    // Cap in seconds is converted to ms and never exceeds the length, e.g. 15 s
                    // against 30000 gives 15000.
                    limit = Math.min(limitSeconds * 1000, this.o0o0o00O.OOoOoO0.O00OooO0());
                }
                int remaining = limit - progress.OO0O0OO();
                // Integer division truncates toward zero: 2500 ms shows 2, and -400 also shows 0.
                this.o0o0o00O.O00o0O0O(remaining / 1000);
                // Runs on each update once progress reaches the limit, e.g. limit 15000 at 15200.
                if (remaining <= 0) {
                    this.o0o0o00O.o00oo0o();
                    if (this.o0o0o00O.OOoOoO != null) {
                        this.o0o0o00O.OOoOoO.O0000Ooo(true);
                    }
                }
            }
        }
    }
}
