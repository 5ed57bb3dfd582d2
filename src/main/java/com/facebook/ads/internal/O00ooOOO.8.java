package com.facebook.ads.internal;

class O00ooOOO extends gr {
    final qp o0OoOOo;

    O00ooOOO(qp owner) {
        this.o0OoOOo = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        // Passes the same value twice, read from OOOoOOO.
        this.o0OoOOo.O0000OoO(this.o0OoOOo.OOOoOOO(), this.o0OoOOo.OOOoOOO());
    }

    @Override
    public Class<rp> OO0O0o() {
        return rp.class;
    }
}
