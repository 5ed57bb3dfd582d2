package com.facebook.ads.internal;

class O00ooO extends gr {
    final qp o0OoOOOO;

    O00ooO(qp owner) {
        this.o0OoOOOO = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        // OO0O0o names rm as the event type, matching this cast.
        rm sizeEvent = (rm) event;
        this.o0OoOOOO.O0000OoO(sizeEvent.OO0O0o0(), sizeEvent.OO0oOo());
    }

    @Override
    public Class<rm> OO0O0o() {
        return rm.class;
    }
}
