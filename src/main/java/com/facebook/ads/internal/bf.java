/*
 * Queues every URL in the ad's "images" array into one AdResourceCache, then starts it with an
 * O00000oo callback that holds this precacher, the context and the cache flags.
 */
package com.facebook.ads.internal;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.EnumSet;

/**
 * Precaches the images of a carousel interstitial.
 */
class bf {
    final u o00Oo00o;

    bf(u adapter) {
        this.o00Oo00o = adapter;
    }

    void O000000o(Context context, JSONObject adData, EnumSet cacheFlags) {
        AdResourceCache cache = new AdResourceCache(context);
        JSONArray images = adData.optJSONArray("images");
        // A missing "images" array queues nothing, but the cache is still started.
        for (int i = 0; images != null && i < images.length(); i++) {
            cache.O00000Oo(images.optString(i), -1, -1);
        }
        cache.O000000o(new O00000oo(this, context, cacheFlags));
    }
}
