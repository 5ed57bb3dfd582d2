package com.facebook.ads.internal;

class O00ooo0 extends gr {
    final qp o0ooOOoo;

    O00ooo0(qp owner) {
        this.o0ooOOoo = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        int position = ((rk) event).OO0O0OO();
        // Skips only when oOO0Ooo0 is positive, the event equals the current value, and the
        // current value exceeds oOO0Ooo0.
        if (this.o0ooOOoo.oOO0Ooo0 <= 0 || position != this.o0ooOOoo.oOO0OoOo.O00OooO0() || this.o0ooOOoo.oOO0OoOo.O00OooO0() <= this.o0ooOOoo.oOO0Ooo0) {
            this.o0ooOOoo.O000000o(position, false, false);
        }
    }

    @Override
    public Class<rk> OO0O0o() {
        return rk.class;
    }
}
