/*
 * Listener for one interstitial adapter load, tied to its InterstitialAdRequest and the timeout
 * Runnable posted for it. The load and failure callbacks ignore any adapter other than the
 * request's current o00o0Oo0, then cancel the timeout. Success stores the adapter in o00o0Oo and
 * passes it on. Failure hands it to O000000o, may reload, and reports a typed ib error. The
 * display, dismiss, click, impression and destroy callbacks forward to the request's listener
 * without that check.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.adapters.InterstitialAdapterListener;
import com.facebook.ads.internal.protocol.AdErrorType;

class O0000oO implements InterstitialAdapterListener {
    final InterstitialAdRequest o00o0oO;
    final Runnable o00o0oO0;

    O0000oO(InterstitialAdRequest owner, Runnable timeoutTask) {
        super();
        this.o00o0oO = owner;
        this.o00o0oO0 = timeoutTask;
    }

    public void O000000o(u adAdapter) {
        if (adAdapter != o00o0oO.o00o0Oo0) {
            return;
        }
        // Cancelling first keeps the timeout task from also firing for an adapter that has already
        // answered.
        o00o0oO.O0Ooo0o().removeCallbacks(o00o0oO0);
        o00o0oO.o00o0Oo = adAdapter;
        o00o0oO.o00o0OOO.O00000Oo(adAdapter);
    }

    public void O000000o(u adAdapter, AdError adError) {
        if (adAdapter != o00o0oO.o00o0Oo0) {
            return;
        }
        o00o0oO.O0Ooo0o().removeCallbacks(o00o0oO0);
        o00o0oO.O000000o(adAdapter);
        if (!gy.O000Oo0(o00o0oO.o00o0OO).O00000Oo("adnw_do_not_reload_interstitial_adapter", true)) {
            o00o0oO.O0Ooo0O();
        }
        o listener = o00o0oO.o00o0OOO;
        AdErrorType type = AdErrorType.O000000o(adError.getErrorCode(), AdErrorType.UNKNOWN_ERROR);
        listener.O00000o0(new ib(type, adError.getErrorMessage()));
    }

    public void onInterstitialDisplayed(u adAdapter) {
        o00o0oO.o00o0OOO.OOOOo00();
    }

    public void onInterstitialDismissed(u adAdapter) {
        o00o0oO.o00o0OOO.OOOOOoo();
    }

    public void onInterstitialClicked(u adAdapter) {
        o00o0oO.o00o0OOO.OOOOOo();
    }

    public void onLoggingImpression(u adAdapter) {
        o00o0oO.o00o0OOO.OOOOOoO();
    }

    public void onInterstitialActivityDestroyed(u adAdapter) {
        o00o0oO.o00o0OOO.OOOOo0O();
    }
}
