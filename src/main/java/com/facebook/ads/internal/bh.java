/*
 * Queues a video interstitial's "image" into an AdResourceCache, and its "video" as well only when
 * VIDEO is among the cache flags. It then starts the cache with an O0000OOo callback that carries
 * the flags on.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.CacheFlag;

import org.json.JSONObject;

import java.util.EnumSet;

/**
 * Precaches a video interstitial: its image always, its video when the VIDEO cache flag is set.
 */
class bh {
    final u o00Oo00o;

    bh(u adapter) {
        this.o00Oo00o = adapter;
    }

    void O000000o(Context context, JSONObject adData, EnumSet<CacheFlag> cacheFlags) {
        AdResourceCache cache = new AdResourceCache(context);
        cache.O00000Oo(adData.optString("image"), -1, -1);
        if (cacheFlags.contains(CacheFlag.VIDEO)) {
            cache.O000OOOo(adData.optString("video"));
        }
        cache.O000000o(new O0000OOo(this, context, cacheFlags));
    }
}
