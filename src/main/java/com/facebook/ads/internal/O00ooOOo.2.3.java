package com.facebook.ads.internal;

class O00ooOOo extends rj {
    final qp o0Ooooo;

    O00ooOOo(qp owner) {
        this.o0Ooooo = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        // Stores the current O00OooO0 value as oOO0Ooo0, which the position and seek handlers
        // compare against.
        this.o0Ooooo.oOO0Ooo0 = this.o0Ooooo.oOO0OoOo.O00OooO0();
    }
}
