/*
 * Loads one rewarded video ad, or a batch of them, and shows it. O000000o parses the ad data and
 * queues each ad's video and image on a resource cache. It then hands the cache a callback that
 * decides between the loaded and error paths. A playable end card, when the ad has one, is cached
 * afterwards by access$1600, and O00000Oo records whether that card is cached. O00ooo00 must come
 * after loading: it registers a receiver for the ad activity's events, keyed by this instance's
 * unique id, and then launches that activity. The receiver turns those events into listener calls
 * until onDestroy unregisters it and drops the listener.
 */
package com.facebook.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A rewarded video ad (or a batch of them played in a row): videos and images are precached
 * before it counts as loaded, then a playable end card when the ad has one.
 */
public class x extends ag {
    Context o00O0ooo;
    // The ad's data: an AdRequestInfo, or a BatchAdRequest for a batch.
    Object o00OO0;
    private ah listener;
    private String placementId;
    /**
     * The whole JSON is passed to the ad activity as a string in O00ooo00.
     */
    private JSONObject adData;
    // The id the ad activity sends its events under, and the receiver that hears them.
    private final String uniqueId = UUID.randomUUID().toString();
    private final BroadcastReceiver activityEvents = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are registered as "event:uniqueId", so the text after the last colon is
            // dropped. An action "X:1234-..." gives "X", and a UUID contains no colon.
            String event = intent.getAction().substring(0, intent.getAction().lastIndexOf(':'));
            // onDestroy nulls the listener, so events arriving after it are ignored.
            if (listener == null) {
                return;
            }
            if (RewardedVideoEvent.REWARDED_VIDEO_COMPLETE.getEventName().equals(event)) {
                // The reward is reported before the listener hears of completion.
                reportReward();
                listener.onRewardedVideoCompleted(x.this);
            } else if (RewardedVideoEvent.REWARDED_VIDEO_IMPRESSION.getEventName().equals(event)) {
                listener.onLoggingImpression(x.this);
            } else if (RewardedVideoEvent.REWARDED_VIDEO_AD_CLICK.getEventName().equals(event)) {
                listener.onAdClicked(x.this);
            } else if (AudienceNetworkActivity.EVENT_ACTIVITY_DESTROYED.equals(event)) {
                listener.onRewardedVideoClosed(x.this);
            }
        }
    };

    public void O000000o(Context context, ah listener, Map<String, Object> placement, boolean cacheOnly, String requestId, String layoutKey) {
        this.o00O0ooo = context;
        this.listener = listener;
        this.placementId = (String) placement.get("placementId");
        JSONObject data = (JSONObject) placement.get("data");
        this.adData = data;
        AdResourceCache cache = new AdResourceCache(context);
        AtomicBoolean loaded = new AtomicBoolean();
        // The presence of an "ads" array alone decides between batch and single mode.
        JSONArray batchData = data.optJSONArray("ads");
        O00000Oo_2 callback;
        if (batchData != null) {
            BatchAdRequest batch = new BatchAdRequest(data);
            o00OO0 = batch;
            for (AdRequestInfo ad : batch.getAds()) {
                // Every ad's video and image are queued on the same cache, so one callback covers
                // the whole batch.
                cache.O000OOOo(ad.getVideoInfo().getVideoUrl());
                cache.O00000Oo(ad.getImageUrl(), -1, -1);
            }
            callback = new O0OOoOO(this, this, listener, cache, loaded, cacheOnly, batch);
        } else {
            AdRequestInfo ad = new AdRequestInfo(data);
            o00OO0 = ad;
            cache.O000OOOo(ad.getVideoInfo().getVideoUrl());
            cache.O00000Oo(ad.getImageUrl(), -1, -1);
            callback = new O0OOoO0(this, this, listener, cache, loaded, cacheOnly, ad, cacheOnly);
        }
        // The callback is given only after every resource is queued.
        cache.O000000o(callback);
    }

    // Marks whether the ad's playable end card is cached; true when it has one still to cache.
    static boolean O00000Oo(AdRequestInfo ad, boolean playableCached) {
        ad.playableCached = playableCached;
        // For a playable URL "p": called with false it returns true (still to cache), and called
        // with true it returns false. An empty or null URL always gives false.
        return !TextUtils.isEmpty(ad.playableUrl) && !playableCached;
    }

    // Caches the playable end card, then hands the loaded adapter on; a failure is an error only
    // when caching is required.
    static void access$1600(final x adapter, Context context, final boolean requireCache, final AdRequestInfo ad) {
        final AdResourceCache cache = new AdResourceCache(context);
        cache.O000OOo0(ad.playableUrl);
        cache.O000000o(new fa() {
            @Override
            public void O000000o() {
                // On success the ad's playable URL is replaced with what the cache returns for it.
                ad.playableUrl = cache.O000OOo(ad.playableUrl);
                x.O00000Oo(ad, true);
                // The listener is read from the adapter when the callback runs, not when caching
                // began.
                adapter.listener.O000000o(adapter);
            }

            @Override
            public void O00000Oo() {
                if (requireCache) {
                    adapter.listener.O000000o(adapter, AdError.o00O0OO0);
                } else {
                    adapter.listener.O000000o(adapter);
                }
            }
        });
    }

    @Override
    public void O00ooo00() {
        // Relies on o00O0ooo and adData having been set by O000000o, so it must not be called
        // before loading.
        Intent intent = new Intent();
        intent.setClassName(o00O0ooo, "com.facebook.ads.AudienceNetworkActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("placementId", placementId);
        intent.putExtra("clearTextLevel", o00O0oo0);
        intent.putExtra("rewarded", true);
        intent.putExtra("adData", adData.toString());
        intent.putExtra(AudienceNetworkActivity.UNIQUE_ID, uniqueId);
        IntentFilter filter = new IntentFilter();
        // Each action carries this instance's id, so events from another ad's activity don't reach
        // this receiver.
        for (String event : new String[] {RewardedVideoEvent.REWARDED_VIDEO_COMPLETE.getEventName(), RewardedVideoEvent.REWARDED_VIDEO_IMPRESSION.getEventName(), RewardedVideoEvent.REWARDED_VIDEO_AD_CLICK.getEventName(), AudienceNetworkActivity.EVENT_ACTIVITY_DESTROYED}) {
            filter.addAction(event + ":" + uniqueId);
        }
        // Registering before the activity starts means no early event, such as the impression, is
        // missed.
        LocalBroadcastManager.getInstance(o00O0ooo).registerReceiver(activityEvents, filter);
        o00O0ooo.startActivity(intent);
    }

    // The reward goes to the ad server with the user and currency the app set, if it set them.
    void reportReward() {
        Map<String, String> data = new HashMap<>();
        // Without reward data set by the app, the reward is logged with empty data.
        if (o00O0oOo != null) {
            data.put("user", o00O0oOo.getUserID());
            data.put("currency", o00O0oOo.getCurrency());
        }
        new AdEventLogger(o00O0ooo).logReward(placementId, data);
    }

    @Override
    public String O00000o0() {
        return placementId;
    }

    @Override
    public void onDestroy() {
        // The context is null if the ad was never loaded, so there is no receiver to remove.
        if (o00O0ooo != null) {
            LocalBroadcastManager.getInstance(o00O0ooo).unregisterReceiver(activityEvents);
        }
        // Dropping the listener makes both the receiver and the precache callbacks ignore anything
        // that comes later.
        listener = null;
    }

    /**
     * Ends the precache of the ad's videos and images: on success the ad's video points at its
     * cached copy; a failure with caching required is an error, otherwise the ad goes on with
     * what it has.
     */
    abstract static class O00000Oo_2 implements fa {
        final x self;
        final ah holder;
        final AdResourceCache oOo0O0oO;
        final AtomicBoolean oOo0O0oo;
        final boolean useCache;

        O00000Oo_2(x self, ah holder, AdResourceCache cache, AtomicBoolean loaded, boolean useCache) {
            this.self = self;
            this.holder = holder;
            this.oOo0O0oO = cache;
            this.oOo0O0oo = loaded;
            this.useCache = useCache;
        }

        /**
         * The first argument is true when the precache succeeded and false when it failed but
         * loading goes on. The holder is null when the adapter was already destroyed.
         */
        abstract void O000000o(boolean encrypted, @Nullable x controller, @Nullable ah callbackHolder);

        @Override
        public void O000000o() {
            // On success the subclass still runs after destruction, but it gets no holder to
            // notify.
            O000000o(true, self, self.listener == null ? null : holder);
        }

        @Override
        public void O00000Oo() {
            // A failure after onDestroy is dropped silently.
            if (self.listener == null) {
                return;
            }
            // When the cache is required, a failure ends the load with that error and the subclass
            // is never called.
            if (useCache) {
                holder.O000000o(self, AdError.o00O0OO0);
            } else {
                O000000o(false, self, holder);
            }
        }
    }
}
