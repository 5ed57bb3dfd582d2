/*
 * Runs one rewarded video request at a time. Each load releases the previous request, builds
 * AdRequestParams for the REWARDED_VIDEO format with the cacheOnly flag and config values, and
 * starts a RewardedVideoAdRequest with an O000O0OO callback. show writes the clear-text level into
 * the request parameters before displaying. setReward stores reward data in the config and, when
 * loaded, also pushes it to the adapter. There is no showing flag, so load is never refused; any
 * exception during load is logged and reported through AdError.O0000ooo(2004).
 */
package com.facebook.ads.internal;

import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.RewardData;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

public class RewardedVideoAdController implements AdDisplayListener {

    private static final String TAG = "bx";
    final RewardedVideoAdConfig config;
    /**
     * Cleared by load and show; isReady returns it.
     */
    boolean loaded = false;
    final cg listener;
    private RewardedVideoAdRequest request;

    public RewardedVideoAdController(RewardedVideoAdConfig videoConfig, cf adEventsHandler, String str) {
        this.config = videoConfig;
        this.listener = new cg(str, adEventsHandler, this, this.config);
    }

    /**
     * destroyed is true when called from release and false when called from load; the callback is
     * replaced before O000O0Oo is called.
     */
    final void releaseRequest(boolean destroyed) {
        RewardedVideoAdRequest rewardedVideoAdRequest = this.request;
        if (rewardedVideoAdRequest != null) {
            rewardedVideoAdRequest.o00o0OOO = new O000O0Oo(this);
            this.request.O000O0Oo(destroyed);
            this.request = null;
        }
    }

    public void load(String fallbackUrl, boolean cacheOnly) {
        // Anything thrown while building or starting the request ends up in the catch below.
        try {
            if (!this.loaded && this.request != null) {
                String tag = TAG;
            }
            releaseRequest(false);
            this.loaded = false;
            // No screen metrics or cache flags are passed; the size reuses
            // InternalAdSize.INTERSTITIAL.
            AdRequestParams adRequest = new AdRequestParams(this.config.o00ooOo, AdFormat.REWARDED_VIDEO, AdPlacementType.REWARDED_VIDEO, InternalAdSize.INTERSTITIAL, 1);
            adRequest.o00o0000 = cacheOnly;
            adRequest.o0O00o0 = this.config.o00ooo0;
            adRequest.o00Oooo = this.config.o00ooo0O;
            this.request = new RewardedVideoAdRequest(this.config.o00ooOo0, adRequest);
            this.request.o00o0OOO = new O000O0OO(this);
            this.request.O00oOoOo(fallbackUrl);
        } catch (Exception e) {
            Log.e(TAG, "Error loading rewarded video ad", e);
            ma.O00000Oo(this.config.o00ooOo0, "api", mb.ooOOoOoO, new mc(String.valueOf(e)));
            this.listener.onError(this.config.O0o00o0(), AdError.O0000ooo(2004));
        }
    }

    public void setReward(RewardData rewardData) {
        // The reward is stored even when nothing is loaded; only a loaded request has it pushed to
        // its adapter.
        this.config.o00ooo0o = rewardData;
        if (this.loaded) {
            RewardedVideoAdRequest rewardedVideoAdRequest = this.request;
            AdAdapter adAdapter = rewardedVideoAdRequest.o00o0Oo;
            // Throws if the request has no adapter, or if the adapter's placement is not
            // REWARDED_VIDEO.
            if (adAdapter == null) {
                throw new IllegalStateException("no adapter ready to set reward on");
            } else if (adAdapter.O00000o() == AdPlacementType.REWARDED_VIDEO) {
                ((ag) rewardedVideoAdRequest.o00o0Oo).O000000o(rewardData);
            } else {
                throw new IllegalStateException("can only set on rewarded video ads");
            }
        }
    }

    public boolean show(int clearTextLevel) {
        // When not loaded, the oo0o0O0 error is reported and false is returned.
        if (!this.loaded) {
            this.listener.onError(this.config.O0o00o0(), AdError.oo0o0O0);
            return false;
        }
        RewardedVideoAdRequest rewardedVideoAdRequest = this.request;
        if (rewardedVideoAdRequest != null) {
            // Written before O0Ooo00 runs; RewardedVideoAdRequest.O0OoOOo copies o00o0Ooo.o00o000
            // onto the adapter.
            rewardedVideoAdRequest.o00o0Ooo.o00o000 = clearTextLevel;
            rewardedVideoAdRequest.O0Ooo00();
            this.loaded = false;
            return true;
        }
        // Loaded but with no request: the flag is cleared and false is returned without an error
        // callback.
        this.loaded = false;
        return false;
    }

    @Override
    public void release() {
        // Passes true, where load passes false; loaded is left as it is.
        releaseRequest(true);
    }

    public boolean isReady() {
        return this.loaded;
    }

    /**
     * Returns -1 when no request exists.
     */
    public long getElapsedTime() {
        RewardedVideoAdRequest rewardedVideoAdRequest = this.request;
        if (rewardedVideoAdRequest != null) {
            return rewardedVideoAdRequest.O0Ooo0();
        }
        return -1;
    }
}
