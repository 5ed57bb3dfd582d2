package com.facebook.ads.internal.settings;

import android.content.Context;

/**
 * Settings of the SDK that an app or a test sets before loading ads.
 */
public class AdInternalSettings {
    private static String adServerUrl = "http://localhost:8766";
    static volatile boolean testMode;
    private static String urlPrefix;

    // The address of the ad server that answers ad requests and takes reports.
    public static void setAdServerUrl(String url) {
        adServerUrl = url;
    }

    public static String getAdServerUrl() {
        return adServerUrl;
    }

    // The prefix of the host a web ad's markup is loaded under; none by default.
    public static void setUrlPrefix(String prefix) {
        urlPrefix = prefix;
    }

    public static String OOOoOoo() {
        return urlPrefix;
    }

    /**
     * Whether the SDK runs in test mode.
     */
    public static boolean O000o(Context context) {
        return testMode;
    }
}
