/*
 * Forwards a CountdownTimer's ticks and its end to the ad view's toolbar. The toolbar must exist
 * before the timer starts, and both calls arrive on the main thread.
 */
package com.facebook.ads.internal;

/**
 * Shows a full-screen ad's countdown in its toolbar, and the close button when it ends.
 */
public class CountdownListener implements CountdownTimer.Listener {
    private final AbstractAdView adView;

    public CountdownListener(AbstractAdView abstractAdView, int seconds) {
        this.adView = abstractAdView;
    }

    public void onTick(int secondsLeft) {
        this.adView.toolbar.setCountdown(secondsLeft);
    }

    public void onFinish() {
        this.adView.toolbar.showCloseButton();
    }
}
