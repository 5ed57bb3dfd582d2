/*
 * Builds the config with a reference back to this core, then builds the controller from that
 * config. The config must come first because the controller takes it.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.UUID;

/**
 * One rewarded video ad's state in the SDK: its config and the controller that loads and shows
 * it. The wrapper sets adListener directly.
 */
public class RewardedVideoCore {
    RewardedVideoAdListener adListener;
    final RewardedVideoAdConfig config;
    final RewardedVideoAdController controller;
    /**
     * Written by RewardedVideoDelegate.setMuted and not passed on to the controller there.
     */
    boolean muted;

    RewardedVideoCore(Context context, String placementId, RewardedVideoAd rewardedVideoAd) {
        this.config = new RewardedVideoAdConfig(context, placementId, rewardedVideoAd, this);
        // Events for a host's Messenger go out under an id of this ad's own.
        this.controller = new RewardedVideoAdController(config, new cf(null), UUID.randomUUID().toString());
    }
}
