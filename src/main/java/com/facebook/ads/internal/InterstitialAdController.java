/*
 * Runs one interstitial request at a time. Each load discards any earlier request, builds
 * AdRequestParams from the config and the screen metrics, and starts a new InterstitialAdRequest
 * with an O00oOooo callback attached. The loaded and showing flags gate the calls: show succeeds
 * only while loaded is true, and load is refused while showing is true. Errors go to the caller
 * through listener, a ce built around the events handler. Release and reload both swap in a new
 * callback before calling O000O0Oo on the old request, passing true on release and false on
 * reload.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;
import android.util.DisplayMetrics;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.EnumSet;

public class InterstitialAdController implements AdDisplayListener {

    private static final String TAG = "bw";
    final InterstitialAdConfig config;
    final InterstitialAdExtendedListener listener;
    /**
     * Cleared by show, load and release; isReady returns it.
     */
    boolean loaded;
    @Nullable
    InterstitialAdRequest request;
    /**
     * Set by a successful show and cleared by release; while it is true, load reports an error and
     * returns.
     */
    boolean showing;

    public InterstitialAdController(InterstitialAdConfig interstitialContext, cf adEventsHandler, String str) {
        this.config = interstitialContext;
        this.listener = new ce(str, adEventsHandler, this);
    }

    /**
     * Returns -1 when no request exists.
     */
    public long getElapsedTime() {
        InterstitialAdRequest interstitialAdRequest = this.request;
        if (interstitialAdRequest != null) {
            return interstitialAdRequest.O0Ooo0();
        }
        return -1;
    }

    public void load(EnumSet<CacheFlag> cacheFlags, @Nullable String fallbackUrl) {
        if (!this.loaded && this.request != null) {
            String tag = TAG;
        }
        // Cleared even when the call then stops because an ad is showing.
        this.loaded = false;
        if (this.showing) {
            // The existing request is left untouched; the misuse is logged and reported as
            // LOAD_CALLED_WHILE_SHOWING_AD.
            ma.O00000Oo(this.config.o00oOoO, "api", mb.oO00O, new mc("Interstitial load called while showing interstitial."));
            this.listener.onError(this.config.O0o00(), new AdError(AdErrorType.LOAD_CALLED_WHILE_SHOWING_AD.OoOOoO0(), AdErrorType.LOAD_CALLED_WHILE_SHOWING_AD.OoOOo()));
            return;
        }
        InterstitialAdRequest interstitialAdRequest = this.request;
        if (interstitialAdRequest != null) {
            // The callback is replaced before O000O0Oo(false), so the discarded request no longer
            // holds the O00oOooo callback from the previous load.
            interstitialAdRequest.o00o0OOO = new O0000ooo(this);
            this.request.O000O0Oo(false);
            this.request = null;
        }
        DisplayMetrics displayMetrics = this.config.o00oOoO.getResources().getDisplayMetrics();
        // Screen size goes through ig.O000000o; placement and size are fixed to interstitial.
        AdRequestParams adRequest = new AdRequestParams(this.config.o00oOoOO, ig.O000000o(displayMetrics), AdPlacementType.INTERSTITIAL, InternalAdSize.INTERSTITIAL, 1, cacheFlags);
        adRequest.o0O00o0 = this.config.o00oo00;
        adRequest.o00Oooo = this.config.o00oo00O;
        this.request = new InterstitialAdRequest(this.config.o00oOoO, adRequest);
        this.request.o00o0OOO = new O00oOooo(this);
        this.request.O00oOoOo(fallbackUrl);
    }

    public boolean show() {
        // O0Ooo00 runs first, then showing is set and loaded is cleared, so a second show needs a
        // new load.
        if (this.loaded) {
            InterstitialAdRequest interstitialAdRequest = this.request;
            if (interstitialAdRequest != null) {
                interstitialAdRequest.O0Ooo00();
                this.showing = true;
                this.loaded = false;
                return true;
            }
            // Being loaded with no request is logged, then falls through to the same error as not
            // being loaded.
            ma.O00000Oo(this.config.o00oOoO, "api", mb.oO00OO0, new mc(AdErrorType.INTERSTITIAL_CONTROLLER_IS_NULL.OoOOo()));
        }
        this.listener.onError(this.config.O0o00(), AdError.oo0o0O0);
        return false;
    }

    @Override
    public void release() {
        InterstitialAdRequest interstitialAdRequest = this.request;
        // With no request, release leaves loaded and showing unchanged.
        if (interstitialAdRequest != null) {
            interstitialAdRequest.o00o0OOO = new O000O00o(this);
            this.request.O000O0Oo(true);
            this.request = null;
            this.loaded = false;
            this.showing = false;
        }
    }

    public boolean isReady() {
        return this.loaded;
    }
}
