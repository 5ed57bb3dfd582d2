/*
 * Relays clicks on child ads to the parent ad's listener; only O00000Oo acts, and the other three
 * callbacks do nothing.
 */
package com.facebook.ads.internal;

class O000oOo implements NativeAdapterListener {

    final O000oOoO o0o0oOO0;

    O000oOo(O000oOoO owner) {
        this.o0o0oOO0 = owner;
    }

    @Override
    public void O000000o(v sender) {
    }

    @Override
    public void O00000Oo(v sender) {
        // A click arriving before any bridge is set is dropped.
        if (o0o0oOO0.oO0oO0O.o0o0ooo0 != null) {
            O000oo0 bridge = (O000oo0) o0o0oOO0.oO0oO0O.o0o0ooo0;
            bridge.o0o0oOo0.onAdClicked(bridge.o0o0oOo);
        }
    }

    @Override
    public void O000000o(v sender, ib error) {
    }

    @Override
    public void O00000o0(v sender) {
    }
}
