/*
 * Contract for an overlay part that can be shown or hidden, with or without animation, and can
 * have its running animation stopped; Mode names the state the part is in.
 */
package com.facebook.ads.internal;

/**
 * A part of the player's overlay that a ReverseAnimationView shows (animates) and hides (reverse
 * animates). A cancelled animation puts the part back where the animation started.
 */
public interface AnimatedView {
    int DURATION_MS = 300;

    enum Mode {
        ANIMATING,
        ANIMATED,
        REVERSE_ANIMATED
    }

    void show(boolean animated);

    void hide(boolean animated);

    void stopAnimation();
}
