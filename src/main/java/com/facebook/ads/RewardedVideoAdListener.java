/*
 * Callbacks of a rewarded video ad. The completed and closed callbacks take no arguments, while
 * the others get the ad.
 */
package com.facebook.ads;

/**
 * What an app hears of its rewarded video ad. onRewardedVideoCompleted is the reward.
 */
public interface RewardedVideoAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
