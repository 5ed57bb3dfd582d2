/*
 * Sends one impression for a web ad. O000000o must supply the placement info first, and
 * notifyLoaded then logs once with the viewability tracker's touch data and tells the impression
 * listener. The AdInfo passed in must also be an AdEventLogger, because it is cast to one for
 * logging.
 */
package com.facebook.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs a web ad's impression once its page has loaded, with how much of it was on screen, and
 * then tells the impression listener.
 */
class z {
    private final AdInfo adConfig;
    private final ViewabilityTracker viewabilityChecker;
    private final ImpressionListenerBase impressionListener;
    private PlacementInfo placementInfo;
    private boolean impressionLogged;

    z(Context context, AdInfo adConfig, AdWebView webView, ViewabilityTracker viewabilityChecker,
            ImpressionListenerBase impressionListener) {
        this.adConfig = adConfig;
        this.viewabilityChecker = viewabilityChecker;
        this.impressionListener = impressionListener;
    }

    void O000000o(PlacementInfo placementInfo) {
        this.placementInfo = placementInfo;
    }

    void notifyLoaded() {
        // A call made before the placement info is set is a no-op, so a later call can still log.
        if (impressionLogged || placementInfo == null) {
            return;
        }
        // The flag is set before logging, so a log or listener that throws can't cause a second
        // impression.
        impressionLogged = true;
        Map<String, String> data = new HashMap<>();
        // The tracker adds its entries to the map, and the same map is then logged with the token;
        // a tracker that isn't an AdEventLogger config makes the next cast throw.
        viewabilityChecker.addTouchData(data);
        ((AdEventLogger) adConfig).logImpression(placementInfo.getToken(), data);
        impressionListener.onImpression();
    }
}
