package com.facebook.ads.internal;

class RewardedSurfaceSubscriber extends CompletedListenerBase {

    final RewardedVideoView o0OoooOo;

    @Override
    public void onEvent(EventType event) {
        // The event is ignored while videoView is null.
        if (this.o0OoooOo.videoView != null) {
            this.o0OoooOo.videoView.playWithReason(PlaybackStartReason.USER_STARTED);
            this.o0OoooOo.viewabilityChecker.start();
            // visibleFlag must hold the current isPrepared() value before the close button is refreshed.
            this.o0OoooOo.visibleFlag.set(this.o0OoooOo.videoView.isPrepared());
            RewardedVideoView.refreshCloseButtonVisibility(this.o0OoooOo);
        }
    }

    RewardedSurfaceSubscriber(RewardedVideoView owner) {
        this.o0OoooOo = owner;
    }
}
