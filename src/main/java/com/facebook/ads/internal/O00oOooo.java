/*
 * Forwards AdAdapter events for an interstitial to the InterstitialAdController's listener,
 * passing config.O0o00() with each callback. A successful load sets loaded before notifying.
 * Adapter errors are converted with AdError.O000000o. Dismissal and OOOOo0O both clear showing,
 * and dismissal also retires any pending request.
 */
package com.facebook.ads.internal;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.adapters.AdAdapter;

class O00oOooo extends o {
    final InterstitialAdController ooOOoOO0;

    O00oOooo(InterstitialAdController ad) {
        this.ooOOoOO0 = ad;
    }

    @Override
    public void O00000Oo(AdAdapter adAdapter) {
        // The flag is set before the listener hears of the load.
        ooOOoOO0.loaded = true;
        ooOOoOO0.listener.onAdLoaded(ooOOoOO0.config.O0o00());
    }

    @Override
    public void O00000o0(ib adErrorCode) {
        ooOOoOO0.listener.onError(ooOOoOO0.config.O0o00(), AdError.O000000o(adErrorCode));
    }

    /**
     * Ready views are ignored, and nothing is forwarded.
     */
    @Override
    public void O0000Oo(View adViewReady) {
    }

    @Override
    public void OOOOOo() {
        ooOOoOO0.listener.onAdClicked(ooOOoOO0.config.O0o00());
    }

    @Override
    public void OOOOOoO() {
        ooOOoOO0.listener.onLoggingImpression(ooOOoOO0.config.O0o00());
    }

    @Override
    public void OOOOo00() {
        ooOOoOO0.listener.onInterstitialDisplayed(ooOOoOO0.config.O0o00());
    }

    @Override
    public void OOOOOoo() {
        // Clears showing, then retires the request if present, all before the dismissed callback.
        ooOOoOO0.showing = false;

        if (ooOOoOO0.request != null) {
            // A fresh O00oOooO wrapping this listener is installed before O000O0Oo(false). The
            // field is then nulled, so a repeated dismiss skips this block.
            ooOOoOO0.request.o00o0OOO = new O00oOooO(this);
            ooOOoOO0.request.O000O0Oo(false);
            ooOOoOO0.request = null;
        }

        ooOOoOO0.listener.onInterstitialDismissed(ooOOoOO0.config.O0o00());
    }

    @Override
    public void OOOOo0O() {
        ooOOoOO0.showing = false;
        // The cast fails unless the listener is a ce.
        O000O0o0 callback = (ce) ooOOoOO0.listener;
        callback.o00oooo0.O000000o(1026, callback.o00oooOo, null);
        // The same o00oooOo value is then passed to O000O0oo on the object that cl.O0o0o00()
        // returns.
        cl.O0o0o00().O000O0oo(callback.o00oooOo);
    }
}
