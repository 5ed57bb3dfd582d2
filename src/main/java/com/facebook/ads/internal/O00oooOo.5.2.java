package com.facebook.ads.internal;

class O00oooOo extends rf {
    final ry o0Ooo0oO;

    O00oooOo(ry owner) {
        this.o0Ooo0oO = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        // Drops all pending work on this handler, including the delayed O00oooo posted by
        // O00ooooo.
        this.o0Ooo0oO.oOO0o0Oo.removeCallbacksAndMessages(null);
        if (ry.access$1500(this.o0Ooo0oO, sn.a.REVERSE_ANIMATED)) {
            this.o0Ooo0oO.OOOoOo();
            this.o0Ooo0oO.O00000o0(true, false);
        }
        this.o0Ooo0oO.oOO0o0o0 = true;
    }
}
