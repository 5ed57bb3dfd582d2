package com.facebook.ads.internal;

class BannerImpressionListener extends ImpressionListenerBase {
    final BannerWebAdapter owner;

    BannerImpressionListener(BannerWebAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onImpression() {
        // Impressions are dropped when no listener is set; any listener type other than
        // O0000o00 fails the cast.
        if (this.owner.listener != null) {
            ((O0000o00) this.owner.listener).o00o00O0.o00o0OOO.OOOOOoO();
        }
    }
}
