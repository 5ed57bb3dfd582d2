/*
 * The base of the rewarded video adapters. It fixes their placement type to REWARDED_VIDEO and
 * keeps the reward data set through O000000o, along with the time the adapter object was created.
 */
package com.facebook.ads.internal;

import com.facebook.ads.RewardData;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

/**
 * A rewarded video ad.
 */
public abstract class ag implements AdAdapter {
    // The clear-text level the ad is shown with.
    int o00O0oo0;
    // The reward the app set, handed to the shown ad.
    RewardData o00O0oOo;

    // Shows the ad.
    public abstract void O00ooo00();

    /**
     * Set by the field initializer, so it holds the adapter's construction time.
     */
    private final long loadedAtMs = System.currentTimeMillis();

    void O000000o(RewardData rewardData) {
        this.o00O0oOo = rewardData;
    }

    // When the ad loaded, in ms since the epoch.
    long PauseReportListener() {
        return loadedAtMs;
    }

    /**
     * Matches what bn.O000000o checks against the ad's adapter name for a REWARDED_VIDEO request.
     */
    @Override
    public AdPlacementType O00000o() {
        return AdPlacementType.REWARDED_VIDEO;
    }
}
