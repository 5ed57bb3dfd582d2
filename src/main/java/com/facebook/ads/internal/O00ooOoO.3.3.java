package com.facebook.ads.internal;

class O00ooOoO extends gr {
    final qp o0OoOOoo;

    O00ooOoO(qp owner) {
        this.o0OoOOoo = owner;
    }

    /**
     * The event is unused; only a SKIP entry is passed to hi.
     */
    @Override
    public void O00000Oo(gp event) {
        ((hi) this.o0OoOOoo.oOO0O).O00000oO(this.o0OoOOoo.oOO0O0o, this.o0OoOOoo.O000000o(qq.b.SKIP));
    }

    @Override
    public Class<ro> OO0O0o() {
        return ro.class;
    }
}
