/*
 * Passes every event it receives to RewardedVideoView.handlePlaybackError for its owner. The
 * event's content is not read.
 */
package com.facebook.ads.internal;

class RewardedErrorSubscriber extends ErrorSubscriber {

    final RewardedVideoView o0Ooo0OO;

    @Override
    public void onEvent(EventType event) {
        // Every event of this type goes to handlePlaybackError with the same fixed reason string.
        RewardedVideoView.handlePlaybackError(this.o0Ooo0OO, "VideoPlayBackError");
    }

    RewardedErrorSubscriber(RewardedVideoView owner) {
        this.o0Ooo0OO = owner;
    }
}
