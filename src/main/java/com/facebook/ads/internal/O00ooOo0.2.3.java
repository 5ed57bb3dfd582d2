package com.facebook.ads.internal;

class O00ooOo0 extends gr {
    final qp o0OoOOOo;

    O00ooOo0(qp owner) {
        this.o0OoOOOo = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        // The event's contents go unused; OO0O0o names ru.
        this.o0OoOOOo.OOOoO0o();
    }

    @Override
    public Class<ru> OO0O0o() {
        return ru.class;
    }
}
