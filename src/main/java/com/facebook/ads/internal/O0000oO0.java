/*
 * Timeout task for an interstitial adapter: it first hands the adapter to the request's O000000o.
 * If the adnw_do_not_reload_interstitial_adapter lookup returns true, it clears o00o0Oo0 and
 * reports INTERSTITIAL_AD_TIMEOUT with an empty message; otherwise it calls O0Ooo0O.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdErrorType;

class O0000oO0 implements Runnable {
    final InterstitialAdRequest o00o0o;
    final u o00o0o0o;

    @Override
    public void run() {
        this.o00o0o.O000000o(this.o00o0o0o);

        if (gy.O000Oo0(this.o00o0o.o00o0OO).O00000Oo("adnw_do_not_reload_interstitial_adapter", true)) {
            this.o00o0o.o00o0Oo0 = null;
            this.o00o0o.o00o0OOO.O00000o0(new ib(AdErrorType.INTERSTITIAL_AD_TIMEOUT, ""));
        } else {
            this.o00o0o.O0Ooo0O();
        }
    }

    O0000oO0(InterstitialAdRequest owner, u adapter) {
        super();
        this.o00o0o = owner;
        this.o00o0o0o = adapter;
    }
}
