/*
 * When its checked-listener event fires, it resets the owner's progress, but only if a video view
 * is set.
 */
package com.facebook.ads.internal;

class RestoreAudioOnComplete extends CheckedListenerBase {
    final BannerView owner;

    RestoreAudioOnComplete(BannerView owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(EventType event) {
        if (this.owner.videoView != null) {
            this.owner.resetProgress();
        }
    }
}
