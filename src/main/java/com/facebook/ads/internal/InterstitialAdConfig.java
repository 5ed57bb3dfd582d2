/*
 * Holds what an interstitial load needs: a context, a placement id, the Ad object and the app's
 * listener. The first three are fixed at construction, and the listener can be set or cleared at
 * any time. o00oo00 and o00oo00O start null and have no setter here.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

/**
 * What an interstitial controller loads with: the context, the placement id, the ad its listener's
 * calls name, and the app's listener.
 */
public class InterstitialAdConfig {
    final Context o00oOoO;
    public final String o00oOoOO;
    // Handed to the request as is; the app sets none.
    String o00oo00;
    String o00oo00O;
    private final Ad ad;
    @Nullable
    private InterstitialAdListener adListener;

    public InterstitialAdConfig(Context context, String placementId, Ad ad) {
        this.o00oOoO = context;
        this.o00oOoOO = placementId;
        this.ad = ad;
    }

    Ad O0o00() {
        return this.ad;
    }

    public void setAdListener(@Nullable InterstitialAdListener interstitialAdListener) {
        this.adListener = interstitialAdListener;
    }

    @Nullable
    InterstitialAdListener getAdListener() {
        return this.adListener;
    }
}
