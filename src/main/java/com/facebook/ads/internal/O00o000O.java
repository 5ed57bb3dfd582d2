package com.facebook.ads.internal;

/**
 * Passes OOOo0oo straight to the owner's logImpression, with no checks here.
 */
class O00o000O extends q {

    final mx oOO000oo;

    O00o000O(mx owner) {
        this.oOO000oo = owner;
    }

    @Override
    public void OOOo0oo() {
        mx.logImpression(this.oOO000oo);
    }
}
