/*
 * A player plugin that shows and hides its parts as a group. It registers four listeners on attach
 * and removes them on detach. The animate method tracks mode: ANIMATED means shown,
 * REVERSE_ANIMATED means hidden, and ANIMATING covers the time between them. The listeners read
 * and set hideOnNextStart and delayNextHide to decide when the next hide happens.
 */
package com.facebook.ads.internal;

import android.os.Handler;
import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

/**
 * Shows its parts again when the player is touched, pauses or completes and, when enabled, hides
 * them delayMillis after the last touch and when playback starts.
 */
public class ReverseAnimationView implements AdPlugin {
    /**
     * Bound to the looper of the thread that builds this object. It holds both the
     * end-of-animation runnable and the listeners' delayed work.
     */
    final Handler handler = new Handler();
    final boolean enabled;
    final int delayMillis;
    @Nullable VideoAdView view;
    boolean animating;
    /** Set on pause and completion: the next start hides the parts again. */
    boolean hideOnNextStart = true;
    /** Set until the first start: that start hides the parts only after delayMillis. */
    boolean delayNextHide = true;
    /**
     * Starts as ANIMATED, meaning the parts count as shown.
     */
    private AnimatedView.Mode mode = AnimatedView.Mode.ANIMATED;
    private final List<AnimatedView> parts;
    private final TouchListenerBase touchListener = new PlayerTouchReplayListener(this);
    private final PreparedListenerBase pauseListener = new ShowPartsOnPause(this);
    private final CheckedListenerBase completeListener = new ShowPartsOnComplete(this);
    private final UncheckedListenerBase startListener = new O00ooooo(this);

    public ReverseAnimationView(int delayMillis, boolean enabled, AnimatedView... parts) {
        this.delayMillis = delayMillis;
        this.enabled = enabled;
        // The parts are shown and hidden in the order given here.
        this.parts = Arrays.asList(parts);
    }

    @Override
    public void attachTo(VideoAdView player) {
        view = player;
        // All four listeners are registered together and removed together in detachFrom.
        player.getListeners().register(touchListener, pauseListener, completeListener, startListener);
    }

    @Override
    public void detachFrom(VideoAdView player) {
        player.getListeners().unregister(touchListener, pauseListener, completeListener, startListener);
        // Clearing pending work stops a queued hide or mode change from running after detach.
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
        // Hiding ends in REVERSE_ANIMATED and showing ends in ANIMATED.
        final AnimatedView.Mode end = reverse ? AnimatedView.Mode.REVERSE_ANIMATED : AnimatedView.Mode.ANIMATED;
        // Without animation the mode changes at once and nothing is posted.
        if (!animated) {
            mode = end;
            return;
        }
        animating = true;
        mode = AnimatedView.Mode.ANIMATING;
        // After DURATION_MS the mode settles. If the handler is cleared before then, mode stays
        // ANIMATING and animating stays true.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animating = false;
                mode = end;
            }
        }, AnimatedView.DURATION_MS);
    }
}
