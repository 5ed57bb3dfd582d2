package com.facebook.ads.internal.settings;

import android.content.Context;

/**
 * Settings the app sets on the SDK. Written with the members the video player calls.
 */
public class AdInternalSettings {
    static volatile boolean testMode;

    /**
     * Whether the SDK runs in test mode.
     */
    public static boolean O000o(Context context) {
        return testMode;
    }
}
