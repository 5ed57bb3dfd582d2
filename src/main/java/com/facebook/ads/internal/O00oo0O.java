/*
 * Stores the received boolean in the qe owner's Oo0o0Oo field before calling o00oo0oo, so that
 * call sees the new value.
 */
package com.facebook.ads.internal;

class O00oo0O implements oe {
    final qe oOO00OOo;

    O00oo0O(qe owner) {
        this.oOO00OOo = owner;
    }

    @Override
    public void O000000o(boolean value) {
        this.oOO00OOo.Oo0o0Oo = value;
        this.oOO00OOo.o00oo0oo();
    }
}
