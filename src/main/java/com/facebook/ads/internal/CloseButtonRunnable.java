/*
 * Runnable that switches the owning RewardedVideoView's toolbar to the cross close-button style
 * and shows the button.
 */
package com.facebook.ads.internal;

class CloseButtonRunnable implements Runnable {

    final RewardedVideoView oO0O0oO0;

    CloseButtonRunnable(RewardedVideoView owner) {
        this.oO0O0oO0 = owner;
    }

    @Override
    public void run() {
        // Does nothing if toolbar is still null when this runs.
        if (this.oO0O0oO0.toolbar != null) {
            // The style is set before the button is shown, so it appears as a cross from the
            // start.
            this.oO0O0oO0.toolbar.setCloseButtonStyle(ToolbarView.ToolbarType.CROSS);
            this.oO0O0oO0.toolbar.showCloseButton();
        }
    }
}
