/*
 * Callbacks an interstitial adapter u makes into its owner. Each one passes the adapter itself, so
 * one listener can serve several adapters.
 */
package com.facebook.ads.internal.adapters;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.u;

/**
 * Hears an interstitial adapter's load, and what its ad activity does.
 */
public interface InterstitialAdapterListener {
    void O000000o(u adapter);

    void O000000o(u adapter, AdError error);

    void onInterstitialDisplayed(u adapter);

    void onInterstitialDismissed(u adapter);

    void onInterstitialClicked(u adapter);

    void onLoggingImpression(u adapter);

    void onInterstitialActivityDestroyed(u adapter);
}
