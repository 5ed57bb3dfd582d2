/*
 * Defers handing the stored BannerWebAdapter to the bm owner's O000000o until run, then calls the
 * owner's O0Ooo0O.
 */
package com.facebook.ads.internal;

class O0000Ooo implements Runnable {
    final bm oo00oO;
    final BannerWebAdapter o00o000o;

    O0000Ooo(bm owner, BannerWebAdapter response) {
        super();
        this.oo00oO = owner;
        this.o00o000o = response;
    }

    @Override
    public void run() {
        // The response is delivered before O0Ooo0O runs.
        this.oo00oO.O000000o(this.o00o000o);
        this.oo00oO.O0Ooo0O();
    }
}
