/*
 * Queues the ad's "image" URL into an AdResourceCache and starts it with an O0000O0o callback
 * holding this precacher and the context.
 */
package com.facebook.ads.internal;

import android.content.Context;

import org.json.JSONObject;

/**
 * Precaches the image of an image interstitial.
 */
class bg {
    final u o00Oo00o;

    bg(u adapter) {
        this.o00Oo00o = adapter;
    }

    void O000000o(Context context, JSONObject adData) {
        AdResourceCache cache = new AdResourceCache(context);
        cache.O00000Oo(adData.optString("image"), -1, -1);
        cache.O000000o(new O0000O0o(this, context));
    }
}
