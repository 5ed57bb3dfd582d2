package com.facebook.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's feature settings, kept in the app's shared preferences.
 */
public class gy {
    private static gy settings;
    private final SharedPreferences preferences;

    private gy(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("com.facebook.ads.FEATURE_CONFIG", Context.MODE_PRIVATE);
    }

    public static synchronized gy O000Oo0(Context context) {
        if (settings == null) {
            settings = new gy(context);
        }
        return settings;
    }

    public boolean O00000Oo(String key, boolean fallback) {
        return preferences.getBoolean(key, fallback);
    }

    // Whether cache failures are reported to the ad server.
    public static boolean O000OOo(Context context) {
        return O000Oo0(context).O00000Oo("adnw_report_cache_failures", true);
    }
}
