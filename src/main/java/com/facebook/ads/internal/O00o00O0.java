package com.facebook.ads.internal;

class RewardedTouchSubscriber extends CheckedListenerBase {

    final RewardedVideoView o0OoOooO;

    @Override
    public void onEvent(EventType event) {
        // The cast requires a CompletedEvent; any other type throws ClassCastException.
        RewardedVideoView.completeVideo(this.o0OoOooO, (CompletedEvent) event);
    }

    RewardedTouchSubscriber(RewardedVideoView owner) {
        this.o0OoOooO = owner;
    }
}
