package com.facebook.ads.internal;

class O00o00O0 extends qz {

    final my o0OoOooO;

    @Override
    public void O00000Oo(gp event) {
        // The cast requires a qy event; any other type throws ClassCastException.
        my.access$1800(this.o0OoOooO, (qy) event);
    }

    O00o00O0(my owner) {
        this.o0OoOooO = owner;
    }
}
