/*
 * Precaches a playable interstitial through bk.O000000o. The ad's JSON is wrapped in PlayableAd,
 * which serves it as the playable, the image and the precache facts at once. The wrapper writes
 * the cached page URL back into that same JSON, so the adapter's data points at the cached copy
 * afterwards.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.CacheFlag;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumSet;

/**
 * Precaches a playable interstitial: its page, the way the ad's "precache" field names (a cached
 * file unless it says otherwise), and its image.
 */
class bi {
    final u o00Oo00o;

    bi(u adapter) {
        this.o00Oo00o = adapter;
    }

    void O000000o(Context context, JSONObject adData, EnumSet<CacheFlag> cacheFlags) {
        // With NONE the page may still come from the network, so a failed cache doesn't fail the ad.
        bk.O000000o(context, new PlayableAd(adData), !cacheFlags.contains(CacheFlag.NONE), new O0000Oo0(this, cacheFlags));
    }

    /**
     * The playable ad over its data; the cached page's URL is written back into the data.
     */
    static class PlayableAd implements PrecachablePlayableAd, PrecachablePlayableAd.Playable, PrecachablePlayableAd.Image, ba {
        private final JSONObject adData;

        PlayableAd(JSONObject adData) {
            this.adData = adData;
        }

        @Override
        public PrecachablePlayableAd.Playable O0OoO0O() {
            return this;
        }

        @Override
        public PrecachablePlayableAd.Image o00o00O() {
            return this;
        }

        // No precache info when the ad has no page.
        @Override
        public ba O0O0oo0() {
            // Returns null when the JSON has no "playable" key.
            return adData.has("playable") ? this : null;
        }

        @Override
        public String O0OOooO() {
            // The image URL is the same one O0Oo00O returns.
            return adData.optString("image");
        }

        @Override
        public bc O0Oo0oO() {
            // A missing "precache" gives FILE_PRECACHE. A name that isn't a bc constant makes
            // valueOf throw IllegalArgumentException.
            return bc.valueOf(adData.optString("precache", bc.FILE_PRECACHE.name()));
        }

        @Override
        public String O0Oo00() {
            return adData.optString("playable");
        }

        @Override
        public void O000O0OO(String url) {
            try {
                // Overwrites the key that O0Oo00 reads, so later reads return the new URL.
                adData.put("playable", url);
            } catch (JSONException e) {
                // a String value under a non-null key is always taken
            }
        }

        @Override
        public String O0Oo00O() {
            return adData.optString("image");
        }

        @Override
        public long O0Oo0O() {
            // Every playable gets the same limit as the request's own answer timeout.
            return PlacementDefinition.DEFAULT_LOAD_TIMEOUT_MS;
        }

        @Override
        public Orientation O0Oooo() {
            // A missing "orientation" gives UNSPECIFIED; an unknown name throws
            // IllegalArgumentException.
            return Orientation.valueOf(adData.optString("orientation", Orientation.UNSPECIFIED.name()));
        }
    }
}
