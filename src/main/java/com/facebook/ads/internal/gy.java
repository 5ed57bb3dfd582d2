/*
 * Wraps the adnw_settings preference file with getters that take a default, plus static flags read
 * through them. Each static call builds a new wrapper on the application context. No state lives
 * in the wrapper itself, so wrappers built separately see the same values.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored settings (such as the ones the ad server sends), read with a default for a key
 * that is not stored.
 */
public class gy {
    static final String PREFS_NAME = "adnw_settings";

    private final SharedPreferences preferences;

    private gy(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static gy O000Oo0(Context context) {
        // The application context is used so the wrapper never holds a caller's activity.
        return new gy(context.getApplicationContext());
    }

    /**
     * Whether the SDK installs its handler for uncaught exceptions.
     */
    public static boolean O00O0Oo(Context context) {
        // On unless the stored settings turn it off.
        return O000Oo0(context).O00000Oo("adnw_enable_crash_reporting", true);
    }

    // Whether a long click on a banner shows its debug overlay.
    public static boolean O000Oo0O(Context context) {
        // Off unless the stored settings turn it on.
        return O000Oo0(context).O00000Oo("adnw_enable_debug_overlay", false);
    }

    /**
     * Whether failures to cache an ad's assets are reported.
     */
    public static boolean O000OOo(Context context) {
        // On by default, like crash reporting.
        return O000Oo0(context).O00000Oo("adnw_report_cache_failures", true);
    }

    public boolean O00000Oo(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public String O0000Oo(String key, String defaultValue) {
        // The default is returned only when the key is absent; a value stored under the key with
        // another type makes SharedPreferences throw ClassCastException.
        return this.preferences.getString(key, defaultValue);
    }
}
