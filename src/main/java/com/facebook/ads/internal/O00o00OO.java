package com.facebook.ads.internal;

class O00o00OO extends rj {

    final my o0OoooOo;

    @Override
    public void O00000Oo(gp event) {
        // The event is ignored while OOoOoO0 is null.
        if (this.o0OoooOo.OOoOoO0 != null) {
            this.o0OoooOo.OOoOoO0.O00000Oo(qt.USER_STARTED);
            this.o0OoooOo.OOoOOO0.o00O0oO0();
            // OOoOo0O must hold the current O00o0000 value before access$1500 runs.
            this.o0OoooOo.OOoOo0O.set(this.o0OoooOo.OOoOoO0.O00o0000());
            my.access$1500(this.o0OoooOo);
        }
    }

    O00o00OO(my owner) {
        this.o0OoooOo = owner;
    }
}
