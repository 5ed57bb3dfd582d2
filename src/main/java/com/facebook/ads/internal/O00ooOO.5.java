package com.facebook.ads.internal;

class O00ooOO extends rt {
    final qp o0o000o;

    O00ooOO(qp owner) {
        this.o0o000o = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        // The event is not read; any event triggers the same call.
        this.o0o000o.OOOoOO();
    }
}
