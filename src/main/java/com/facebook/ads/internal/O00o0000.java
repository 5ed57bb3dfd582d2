package com.facebook.ads.internal;

class O00o0000 extends qz {

    final mv o0OoOoo;

    @Override
    public void O00000Oo(gp event) {
        // Skipped when OoO0oO is null; a set value must be an O000OOoO or the cast throws.
        if (this.o0OoOoo.OoO0oO != null) {
            ((O000OOoO) this.o0OoOoo.OoO0oO).O0oOO0();
        }
    }

    O00o0000(mv owner) {
        this.o0OoOoo = owner;
    }
}
