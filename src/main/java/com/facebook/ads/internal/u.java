/*
 * O000000o reads the placement's "data" JSON and hands it to the loader for its "format". That
 * loader reports back through O000o0o or O000000o(AdError), which relay to the listener. OOoOOoO
 * starts the ad activity with the data and a per-instance unique id. It also registers a local
 * receiver for the activity's events, each suffixed with that id. onDestroy unregisters the
 * receiver and drops the listener, and the receiver checks for that before each callback.
 */
package com.facebook.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.InterstitialAdapterListener;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;

import org.json.JSONObject;

import java.util.EnumSet;
import java.util.Map;
import java.util.UUID;

/**
 * An interstitial ad: its assets are precached by the loader of its format (carousel, image,
 * video or playable) before it counts as loaded; showing starts the ad activity.
 */
public class u implements AdAdapter {
    Context oOOoo0O0;
    InterstitialAdapterListener oOOoo0OO;
    String oOOoo0o0;
    Long oOOoo0o;
    String oOOoo;
    JSONObject adData;
    // Whether the ad plays its cached media (video, carousel) once loaded.
    boolean useCachedMedia;
    boolean loaded;
    // The id the ad activity sends its events under, and the receiver that hears them.
    private final String uniqueId = UUID.randomUUID().toString();
    private final BroadcastReceiver activityEvents = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Cutting at the last colon removes the ":" + uniqueId suffix added at registration.
            // UUID text has hyphens, not colons, so EVENT_CLICKED + ":" + uniqueId gives back
            // EVENT_CLICKED.
            String event = intent.getAction().substring(0, intent.getAction().lastIndexOf(':'));
            InterstitialAdapterListener listener = oOOoo0OO;
            // After onDestroy the listener is null, so a late broadcast is dropped.
            if (listener == null) {
                return;
            }
            if (AudienceNetworkActivity.EVENT_DISPLAYED.equals(event)) {
                listener.onInterstitialDisplayed(u.this);
            } else if (AudienceNetworkActivity.EVENT_DISMISSED.equals(event)) {
                listener.onInterstitialDismissed(u.this);
            } else if (AudienceNetworkActivity.EVENT_ACTIVITY_DESTROYED.equals(event)) {
                listener.onInterstitialActivityDestroyed(u.this);
            } else if (EVENT_CLICKED.equals(event)) {
                listener.onInterstitialClicked(u.this);
            } else if (EVENT_IMPRESSION.equals(event)) {
                listener.onLoggingImpression(u.this);
            } else if (EVENT_ERROR.equals(event)) {
                // Every error event maps to INTERNAL_ERROR's code, 2001.
                listener.O000000o(u.this, AdError.O0000ooo(AdErrorType.INTERNAL_ERROR.OoOOoO0()));
            }
        }
    };
    static final String EVENT_CLICKED = "com.facebook.ads.interstitial.clicked";
    static final String EVENT_IMPRESSION = "com.facebook.ads.interstitial.impression.logged";
    static final String EVENT_ERROR = "com.facebook.ads.interstitial.error";

    public void O000000o(Context context, InterstitialAdapterListener listener, Map<String, Object> placement, EnumSet<CacheFlag> cacheFlags, String requestId) {
        this.oOOoo0O0 = context;
        this.oOOoo0OO = listener;
        // placement must hold a JSONObject under "data" for the format lookup below to work.
        this.adData = (JSONObject) placement.get("data");
        String format = adData.optString("format");
        if ("carousel".equals(format)) {
            new bf(this).O000000o(context, adData, cacheFlags);
        } else if ("playable".equals(format)) {
            new bi(this).O000000o(context, adData, cacheFlags);
        } else if ("video".equals(format)) {
            new bh(this).O000000o(context, adData, cacheFlags);
        } else {
            // Any other format, or a missing one (optString gives ""), goes to bg, which takes no
            // cache flags.
            new bg(this).O000000o(context, adData);
        }
    }

    // The assets are kept: the ad counts as loaded.
    void O000o0o(boolean useCachedMedia) {
        this.useCachedMedia = useCachedMedia;
        // loaded is set before the listener hears, so a listener that shows at once gets true from
        // OOoOOoO.
        this.loaded = true;
        if (oOOoo0OO != null) {
            oOOoo0OO.O000000o(this);
        }
    }

    void O000000o(AdError error) {
        if (oOOoo0OO != null) {
            oOOoo0OO.O000000o(this, error);
        }
    }

    // Starts the activity that shows the ad; false when the ad hasn't loaded.
    public boolean OOoOOoO() {
        if (!loaded) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(oOOoo0O0, "com.facebook.ads.AudienceNetworkActivity");
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("placementId", oOOoo0o0);
        intent.putExtra("adData", adData.toString());
        intent.putExtra("useCachedMedia", useCachedMedia);
        intent.putExtra(AudienceNetworkActivity.UNIQUE_ID, uniqueId);
        IntentFilter filter = new IntentFilter();
        // The filter is registered before startActivity so early events are heard. The id suffix
        // keeps out events from other instances' activities.
        for (String event : new String[] {AudienceNetworkActivity.EVENT_DISPLAYED, AudienceNetworkActivity.EVENT_DISMISSED, AudienceNetworkActivity.EVENT_ACTIVITY_DESTROYED, EVENT_CLICKED, EVENT_IMPRESSION, EVENT_ERROR}) {
            filter.addAction(event + ":" + uniqueId);
        }
        LocalBroadcastManager.getInstance(oOOoo0O0).registerReceiver(activityEvents, filter);
        oOOoo0O0.startActivity(intent);
        return true;
    }

    @Override
    public AdPlacementType O00000o() {
        return AdPlacementType.INTERSTITIAL;
    }

    @Override
    public String O00000o0() {
        return oOOoo0o0;
    }

    @Override
    public void onDestroy() {
        // The context is null when O000000o was never called, and then no receiver is
        // unregistered.
        if (oOOoo0O0 != null) {
            LocalBroadcastManager.getInstance(oOOoo0O0).unregisterReceiver(activityEvents);
        }
        oOOoo0OO = null;
    }
}
