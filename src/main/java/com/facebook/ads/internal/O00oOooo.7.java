package com.facebook.ads.internal;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.adapters.AdAdapter;

class O00oOooo extends o {
    final bw ooOOoOO0;

    O00oOooo(bw ad) {
        this.ooOOoOO0 = ad;
    }

    @Override
    public void O00000Oo(AdAdapter adAdapter) {
        // The flag is set before the listener hears of the load.
        ooOOoOO0.o00oOOOo = true;
        ooOOoOO0.o00oOo00.onAdLoaded(ooOOoOO0.o00oOOoO.O0o00());
    }

    @Override
    public void O00000o0(ib adErrorCode) {
        ooOOoOO0.o00oOo00.onError(ooOOoOO0.o00oOOoO.O0o00(), AdError.O000000o(adErrorCode));
    }

    @Override
    public void O0000Oo(View adViewReady) {
    }

    @Override
    public void OOOOOo() {
        ooOOoOO0.o00oOo00.onAdClicked(ooOOoOO0.o00oOOoO.O0o00());
    }

    @Override
    public void OOOOOoO() {
        ooOOoOO0.o00oOo00.onLoggingImpression(ooOOoOO0.o00oOOoO.O0o00());
    }

    @Override
    public void OOOOo00() {
        ooOOoOO0.o00oOo00.onInterstitialDisplayed(ooOOoOO0.o00oOOoO.O0o00());
    }

    @Override
    public void OOOOOoo() {
        // Clears o00oOOo0, then retires o00oOOOO if present, all before the dismissed callback.
        ooOOoOO0.o00oOOo0 = false;

        if (ooOOoOO0.o00oOOOO != null) {
            ooOOoOO0.o00oOOOO.o00o0OOO = new O00oOooO(this);
            ooOOoOO0.o00oOOOO.O000O0Oo(false);
            ooOOoOO0.o00oOOOO = null;
        }

        ooOOoOO0.o00oOo00.onInterstitialDismissed(ooOOoOO0.o00oOOoO.O0o00());
    }

    @Override
    public void OOOOo0O() {
        ooOOoOO0.o00oOOo0 = false;
        // The cast fails unless the listener is a ce.
        O000O0o0 callback = (ce) ooOOoOO0.o00oOo00;
        callback.o00oooo0.O000000o(1026, callback.o00oooOo, null);
        cl.O0o0o00().O000O0oO(callback.o00oooOo);
    }
}
