/*
 * A thin front for a RewardedVideoAdWrapper. The constructor makes one wrapper for the placement,
 * passing this ad in, and every call except getPlacementId is forwarded to it. Loading, showing,
 * the reward data and the listener all live in the wrapper. The placement id is also kept here, so
 * it can be read without the wrapper.
 */
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.RewardedVideoAdWrapper;

/**
 * A full-screen video ad that rewards the user who watches it to the end. Load it, then show() it
 * once the listener has heard onAdLoaded.
 */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private final RewardedVideoAdWrapper wrapper;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
        this.wrapper = new RewardedVideoAdWrapper(context, placementId, this);
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        wrapper.setAdListener(listener);
    }

    @Override
    public void loadAd() {
        wrapper.loadAd();
    }

    public boolean show() {
        return wrapper.show();
    }

    public boolean isAdLoaded() {
        return wrapper.isAdLoaded();
    }

    public void setRewardData(RewardData rewardData) {
        wrapper.setRewardData(rewardData);
    }

    @Override
    public void destroy() {
        wrapper.destroy();
    }
}
