/*
 * Maps viewability changes onto CyoaView.setChildrenPlaying. Once selectionMade is set, every
 * later change passes false, so the previews stay paused even when visible again.
 */
package com.facebook.ads.internal;

/**
 * The choices' previews play while the choose-your-own-ad screen is on screen, and pause when it
 * is not.
 */
class CyoaTimerCallback implements ViewabilityTracker.SizeListener {
    private final CyoaView cyoaView;

    CyoaTimerCallback(CyoaView cyoaView) {
        this.cyoaView = cyoaView;
    }

    @Override
    public void onViewabilityChanged(boolean viewable) {
        cyoaView.setChildrenPlaying(viewable && !cyoaView.selectionMade);
    }
}
