package com.facebook.ads.internal;

import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Player plugin that shows, hides and fades a given view.
 */
@TargetApi(12)
public class ViewFader implements AdPlugin {

    /**
     * Initial visibility of the view.
     */
    public enum VisibilityState {
        VISIBLE,
        INVSIBLE,
        FADE_OUT_ON_PLAY
    }

    // Player associated with this ViewFader, if any
    @Nullable VideoAdView player;

    private final PreparedListenerBase playListener =
            new VisibilityShowOnComplete(this);

    private final UncheckedListenerBase completeListener =
            new FadeOutOnPlayListener(this);

    private final CheckedListenerBase errorListener =
            new ShowViewOnReset(this);

    private final TouchListenerBase stateListener =
            new FadeOutTouchListener(this);

    // Settings
    final boolean autoFadeIn;
    final boolean autoFadeOut;
    @Nullable VisibilityState initialState;

    // External
    View view;

    boolean enabled = true;

    /**
     * Initialize Fader
     * @param view The view to show, hide and fade
     * @param initialState The initial state of the view
     * @param autoFadeIn Fade-in setting
     * @param autoFadeOut Fade-out setting
     */
    public ViewFader(View view, @Nullable VisibilityState initialState, boolean autoFadeIn, boolean autoFadeOut) {
        this.autoFadeIn = autoFadeIn;
        this.autoFadeOut = autoFadeOut;
        this.initialState = initialState;
        this.view = view;

        // Reset
        this.view.clearAnimation();

        // Only INVSIBLE starts the view hidden. VISIBLE, FADE_OUT_ON_PLAY and a null state all
        // start it fully visible.
        if (initialState == VisibilityState.INVSIBLE) {
            // Set as invisible
            this.view.setAlpha(0);
            this.view.setVisibility(View.GONE);
        } else {
            // Set as visible
            this.view.setAlpha(1);
            this.view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created on the constructing thread. reset drops everything queued on it.
     */
    final Handler handler = new Handler();

    /**
     * Fade out the view of the given fader.
     */
    static void fadeOut(ViewFader fader) {
        // Both fades take 500 ms. What happens after the fade-out ends is up to the listener.
        fader.view.animate().alpha(0).setDuration(500).setListener(new HideAfterAnimationListener(fader));
    }

    /**
     * Fade in view
     * @param listener A listener to be set on the fade-in animation.
     */
    void fadeIn(AnimatorListenerAdapter listener) {
        // Visibility is set before animating, because a GONE view would not be drawn while its
        // alpha rises.
        this.view.setVisibility(View.VISIBLE);
        this.view.animate().alpha(1).setDuration(500).setListener(listener);
    }

    /**
     * Detaching leaves the view fully visible and removes the four listeners in the reverse of the
     * order used when attaching.
     */
    @Override
    public void detachFrom(VideoAdView player) {
        // Reset
        reset(1, View.VISIBLE);

        // Remove listeners
        player.getListeners().unregister(
                errorListener,
                stateListener,
                completeListener,
                playListener);

        this.player = null;
    }

    @Override
    public void attachTo(VideoAdView player) {
        this.player = player;

        // Attach listeners
        player.getListeners().register(
                playListener,
                completeListener,
                stateListener,
                errorListener);
    }

    /**
     * Stop a running fade animation and apply the given alpha value and visibility.
     */
    void reset(int alpha, int visibility) {
        // Queued messages are cleared before the values are applied, so a pending fade cannot run
        // after the reset.
        handler.removeCallbacksAndMessages(null);
        this.view.clearAnimation();
        this.view.setAlpha(alpha);
        this.view.setVisibility(visibility);
    }

}
