/*
 * Forwards the public rewarded ad's calls to the core's controller and tracks destruction itself.
 * Once destroy has run, isAdValid returns false and finalizeAd does nothing.
 */
package com.facebook.ads.internal;

import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;

/**
 * Runs each call of the public ad on its core's controller.
 */
public class RewardedVideoDelegate {
    private final RewardedVideoCore core;
    private boolean destroyed;

    RewardedVideoDelegate(RewardedVideoCore core) {
        this.core = core;
    }

    void loadAd() {
        core.controller.load(null, false);
    }

    /**
     * Only clearTextLevel is passed on; the ad argument is not read.
     */
    boolean show(RewardedVideoAd rewardedVideoAd, int clearTextLevel) {
        return core.controller.show(clearTextLevel);
    }

    void setRewardData(RewardData rewardData) {
        core.controller.setReward(rewardData);
    }

    void setMuted(RewardedVideoAd rewardedVideoAd, Object extras, boolean muted) {
        // Stores the flag on the core without calling the controller; the ad and extras are not
        // read.
        core.muted = muted;
    }

    boolean isAdLoaded(RewardedVideoAd rewardedVideoAd, int clearTextLevel) {
        return core.controller.isReady();
    }

    boolean isAdValid() {
        return !destroyed;
    }

    void destroy() {
        // The flag is set before release, so isAdValid returns false even if release throws.
        destroyed = true;
        core.controller.release();
    }

    /** A collected ad that was never destroyed ends its request now. */
    void finalizeAd() {
        if (!destroyed) {
            destroy();
        }
    }
}
