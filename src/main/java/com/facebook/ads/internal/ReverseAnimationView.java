package com.facebook.ads.internal;

import android.os.Handler;
import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

/**
 * Shows its parts again when the player is touched and, when enabled, hides them delayMillis after
 * the last touch.
 */
public class ReverseAnimationView implements AdPlugin {
    final Handler handler = new Handler();
    final boolean enabled;
    final int delayMillis;
    @Nullable VideoAdView view;
    boolean animating;
    private AnimatedView.Mode mode = AnimatedView.Mode.ANIMATED;
    private final List<AnimatedView> parts;
    private final TouchListenerBase touchListener = new PlayerTouchReplayListener(this);

    public ReverseAnimationView(int delayMillis, boolean enabled, AnimatedView... parts) {
        this.delayMillis = delayMillis;
        this.enabled = enabled;
        this.parts = Arrays.asList(parts);
    }

    @Override
    public void attachTo(VideoAdView player) {
        view = player;
        player.getListeners().register(touchListener);
    }

    @Override
    public void detachFrom(VideoAdView player) {
        player.getListeners().unregister(touchListener);
        handler.removeCallbacksAndMessages(null);
        view = null;
    }

    boolean isInMode(AnimatedView.Mode mode) {
        return this.mode == mode;
    }

    void stopAnimation() {
        for (AnimatedView part : parts) {
            part.stopAnimation();
        }
    }

    /**
     * Shows (reverse false) or hides the parts; touches are ignored until an animated run is over.
     */
    void animate(boolean animated, final boolean reverse) {
        for (AnimatedView part : parts) {
            if (reverse) {
                part.hide(animated);
            } else {
                part.show(animated);
            }
        }
        final AnimatedView.Mode end = reverse ? AnimatedView.Mode.REVERSE_ANIMATED : AnimatedView.Mode.ANIMATED;
        if (!animated) {
            mode = end;
            return;
        }
        animating = true;
        mode = AnimatedView.Mode.ANIMATING;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animating = false;
                mode = end;
            }
        }, AnimatedView.DURATION_MS);
    }
}
