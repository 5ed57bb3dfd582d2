package com.facebook.ads.internal.settings;

import android.content.Context;

/**
 * Settings of the SDK that an app or a test sets before loading ads.
 */
public class AdInternalSettings {
    static volatile boolean testMode;
    private static String adServerUrl = "http://localhost:8766";

    /**
     * Whether the SDK runs in test mode.
     */
    public static boolean O000o(Context context) {
        return testMode;
    }

    // The address of the ad server that answers ad requests and takes reports.
    public static void setAdServerUrl(String url) {
        adServerUrl = url;
    }

    public static String getAdServerUrl() {
        return adServerUrl;
    }
}
