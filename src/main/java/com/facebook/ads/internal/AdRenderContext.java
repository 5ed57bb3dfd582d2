/*
 * Built in two steps. A Builder takes the context, ad and player in its constructor and the rest
 * through public fields; build then copies them into the final fields of a new AdRenderContext.
 * Builder fields left unset end up as 0 or null in the context.
 */
package com.facebook.ads.internal;

import android.content.Context;

/**
 * What a video interstitial's page is built from: the ad, its player and the views around it.
 */
public class AdRenderContext {
    final Context context;
    final AdDataModel adDataModel;
    final VideoAdView videoView;
    final int orientation;
    final BannerView bannerView;
    final SoundToggleButton soundToggle;

    /**
     * Copies the builder's values at the moment of build, so later changes to the builder's public
     * fields do not reach this context.
     */
    AdRenderContext(Builder builder) {
        this.context = builder.context;
        this.adDataModel = builder.adDataModel;
        this.videoView = builder.videoView;
        this.orientation = builder.orientation;
        this.bannerView = builder.bannerView;
        this.soundToggle = builder.soundToggle;
    }

    public static class Builder {
        private final Context context;
        private final AdDataModel adDataModel;
        private final VideoAdView videoView;
        public int toolbarHeight;
        public int orientation;
        public BannerView bannerView;
        public SoundToggleButton soundToggle;
        public ToolbarView toolbar;

        public Builder(Context context, AdInfo eventHandler, RewardedVideoController.RewardedVideoListener listener, AdDataModel adDataModel, VideoAdView videoView, ViewabilityTracker viewabilityTracker, TouchDataRecorder touchDataRecorder) {
            this.context = context;
            this.adDataModel = adDataModel;
            this.videoView = videoView;
        }

        public AdRenderContext build() {
            return new AdRenderContext(this);
        }
    }
}
