package com.facebook.ads.internal.adapters;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.u;

/**
 * Hears an interstitial adapter's load.
 */
public interface InterstitialAdapterListener {
    void O000000o(u adapter);

    void O000000o(u adapter, AdError error);
}
