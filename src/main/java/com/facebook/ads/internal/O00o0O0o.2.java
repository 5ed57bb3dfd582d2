package com.facebook.ads.internal;

class O00o0O0o extends rb {

    final nf o0oOOOoo;

    @Override
    public void O00000Oo(gp event) {
        // The event content is ignored; any rb event calls O00000o.
        this.o0oOOOoo.oO0OO0O.O00000o();
    }

    O00o0O0o(nf owner) {
        this.o0oOOOoo = owner;
    }
}
