/*
 * Static state shared across the process and never persisted. Its volatile flags and ad server
 * address are read across threads without locking.
 */
package com.facebook.ads.internal.settings;

import android.content.Context;
import android.os.Bundle;

/**
 * Settings the SDK keeps for itself while the process runs, and those an app or a test sets
 * before loading ads.
 */
public class AdInternalSettings {
    private static String urlPrefix;

    // The prefix of the host a web ad's markup is loaded under; none by default.
    public static void setUrlPrefix(String prefix) {
        urlPrefix = prefix;
    }

    public static String OOOoOoo() {
        return urlPrefix;
    }

    /**
     * Set when the SDK runs inside the messenger service's process.
     */
    public static volatile boolean oOOO00;

    /**
     * Set when multi-process support is turned off; the process check then answers false.
     */
    public static volatile boolean oOOOoO;

    /**
     * Values set through the public settings, under keys such as "SRL_INTEGRATION_ERROR_MODE_KEY".
     */
    public static final Bundle oOOO000 = new Bundle();

    /**
     * Whether the SDK runs in test mode.
     */
    public static boolean O000o(Context context) {
        // The context is unused. The value is read from the shared Bundle, and an absent key gives
        // false.
        return oOOO000.getBoolean("BOOL_TEST_MODE_KEY");
    }

    private static volatile String adServerUrl = "http://localhost:8766";

    /**
     * The address of the ad server that answers ad requests and takes reports.
     */
    public static void setAdServerUrl(String url) {
        // The value is not checked, and callers get whatever was last set.
        adServerUrl = url;
    }

    public static String getAdServerUrl() {
        return adServerUrl;
    }
}
