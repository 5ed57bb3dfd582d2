package com.facebook.ads.internal;

class VolumeOnPrepare extends PreparedListenerBase {
    final BannerView owner;

    VolumeOnPrepare(BannerView owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // Stops the bar where the video paused.
        this.owner.pauseProgress();
    }
}
