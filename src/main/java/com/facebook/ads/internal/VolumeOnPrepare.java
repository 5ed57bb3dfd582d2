package com.facebook.ads.internal;

class VolumeOnPrepare extends PreparedListenerBase {
    final BannerView owner;

    VolumeOnPrepare(BannerView owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // Applies the banner's volume once the player is prepared.
        this.owner.applyVolume();
    }
}
