package com.facebook.ads.internal;

/**
 * Posted with the position seen at that moment; run() compares it with the position when it fires.
 */
class O00o00Oo implements Runnable {

    final int oO0O0Oo;

    final O00o00o0 oO0O0o0;

    O00o00Oo(O00o00o0 listener, int position) {
        this.oO0O0o0 = listener;
        this.oO0O0Oo = position;
    }

    @Override
    public void run() {
        if (this.oO0O0o0.o0o0o00O.OOoOoO0 == null) {
            return;
        }
        // Still buffering at the same position: give up on playback
        if (this.oO0O0o0.o0o0o00O.OOoOoO0.O00OooOo() == sw.BUFFERING && this.oO0O0o0.o0o0o00O.OOoOoO0.O0000Oo0() == this.oO0O0Oo) {
            // Clears every pending callback and message on OOoOo0o, including other queued checks,
            // before reporting.
            this.oO0O0o0.o0o0o00O.OOoOo0o.removeCallbacksAndMessages(null);
            my.access$1600(this.oO0O0o0.o0o0o00O, "Buffering indefinitely");
        }
    }
}
