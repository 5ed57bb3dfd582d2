package com.facebook.ads.internal.settings;

import android.content.Context;

/**
 * Settings of the SDK that an app or a test sets before loading ads.
 */
public class AdInternalSettings {
    private static String adServerUrl = "http://localhost:8766";
    static volatile boolean testMode;

    // The address of the ad server that answers ad requests and takes reports.
    public static void setAdServerUrl(String url) {
        adServerUrl = url;
    }

    public static String getAdServerUrl() {
        return adServerUrl;
    }

    /**
     * Whether the SDK runs in test mode.
     */
    public static boolean O000o(Context context) {
        return testMode;
    }
}
