package com.facebook.ads.internal;

class O00o0O0 extends rh {

    final nf o0OooOOO;

    @Override
    public void O00000Oo(gp event) {
        // The cast requires an rg event; the key string is passed exactly as spelled.
        this.o0OooOOO.oO0OOO0.O000000o("videoInterstitalEvent", (rg) event);
    }

    O00o0O0(nf owner) {
        this.o0OooOOO = owner;
    }
}
