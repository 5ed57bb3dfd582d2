package com.facebook.ads.internal;

class O00oo00O implements km.a {
    final qc oOO00O0;

    O00oo00O(qc owner) {
        this.oOO00O0 = owner;
    }

    /**
     * The integer callback does nothing; only the no-argument one forwards.
     */
    @Override
    public void O000000o(int value) {
    }

    @Override
    public void O000000o() {
        this.oOO00O0.o0O0o();
    }
}
