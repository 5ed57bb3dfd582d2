/*
 * Completes a video ad's fade-in: it clears the pending full-screen flag, takes the overlay out of
 * its parent and asks the view to start playback if it is attached.
 */
package com.facebook.ads.internal;

import android.view.animation.Animation;

/**
 * When a video ad has faded in over its overlay, the overlay goes and deferred playback starts.
 */
public class FadeInListener implements Animation.AnimationListener {
    private final AbstractAdView adView;

    public FadeInListener(AbstractAdView abstractAdView) {
        this.adView = abstractAdView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.adView.isFullscreenPending = false;
        if (this.adView.overlayView != null) {
            DisplayUtils.removeFromParent(this.adView.overlayView);
        }
        // viewCallbacks must be a PlaybackViewCallbacks, or the cast below throws.
        if (this.adView.viewCallbacks != null) {
            ((PlaybackViewCallbacks) this.adView.viewCallbacks).adView.startPlaybackIfAttached();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
