package com.facebook.ads.internal;

class BannerImpressionListener extends ImpressionListenerBase {
    final BannerWebAdapter owner;

    BannerImpressionListener(BannerWebAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onImpression() {
        // Impressions are dropped when no listener is set; any listener type other than
        // BannerAdapterListenerImpl fails the cast.
        if (this.owner.listener != null) {
            ((BannerAdapterListenerImpl) this.owner.listener).owner.presenter.recordImpression();
        }
    }
}
