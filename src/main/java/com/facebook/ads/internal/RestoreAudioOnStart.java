/*
 * When its event fires, it updates the owner's progress from the video view's duration and current
 * position. It skips this when no video view is set.
 */
package com.facebook.ads.internal;

class RestoreAudioOnStart extends UncheckedListenerBase {
    final BannerView owner;

    @Override
    public void onEvent(EventType event) {
        if (this.owner.videoView != null) {
            this.owner.updateProgress(this.owner.videoView.getDuration(), this.owner.videoView.getCurrentPosition());
        }
    }

    RestoreAudioOnStart(BannerView owner) {
        this.owner = owner;
    }
}
