package com.facebook.ads.internal;

class O00ooOO0 extends gr {
    final qp o0OoOOo0;

    O00ooOO0(qp owner) {
        this.o0OoOOo0 = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        // OO0O0o names rv; the event's contents are not read.
        this.o0OoOOo0.OOOoO();
    }

    @Override
    public Class<rv> OO0O0o() {
        return rv.class;
    }
}
