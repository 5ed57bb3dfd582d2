package com.facebook.ads.internal;

class O00o00 implements ec.c {
    final my oO0O0Oo0;

    O00o00(my owner) {
        this.oO0O0Oo0 = owner;
    }

    /**
     * Returns true until the owner's OOoo00o flag is set.
     */
    @Override
    public boolean O000000o() {
        return !this.oO0O0Oo0.OOoo00o;
    }
}
