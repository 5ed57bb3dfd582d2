/*
 * Bundles what loading a rewarded video needs: the context, the placement id, the public ad
 * object, and a link back to the core. The non-final fields are visible to the package and start
 * unset.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * What a rewarded video controller loads with: the context, the placement id, the ad it reports
 * to its listener, and the reward data the app set.
 */
public class RewardedVideoAdConfig {
    /** The application context. */
    final Context o00ooOo0;
    /** The placement id. */
    final String o00ooOo;
    /** Handed to the request as is; the app sets none. */
    String o00ooo0;
    String o00ooo0O;
    /** The reward data the app set, kept until an adapter is loaded. */
    RewardData o00ooo0o;
    /** What the loaded adapter says of its ad's lifetime. */
    long o00oooOO;
    private final RewardedVideoAd rewardedVideoAd;
    /**
     * Kept so that getAdListener reads the listener when it is called, which means a listener set
     * after construction is still seen.
     */
    private final RewardedVideoCore core;

    /**
     * RewardedVideoCore passes itself as core, before its own controller field is assigned.
     */
    RewardedVideoAdConfig(Context context, String placementId, RewardedVideoAd rewardedVideoAd, RewardedVideoCore core) {
        this.o00ooOo0 = context;
        this.o00ooOo = placementId;
        this.rewardedVideoAd = rewardedVideoAd;
        this.core = core;
    }

    /** The ad that listener callbacks name. */
    Ad O0o00o0() {
        return rewardedVideoAd;
    }

    /** The app's listener, or null before it set one. */
    RewardedVideoAdListener getAdListener() {
        // Reads the core's field on each call and copies nothing.
        return core.adListener;
    }
}
