/*
 * Reads one boolean switch by its settings key, passing along the caller's default.
 */
package com.facebook.ads.internal;

import android.content.Context;

/**
 * Switches for what a full-screen ad's toolbar shows, from the SDK's settings.
 */
public class ToolbarSettings {
    /** Whether the toolbar shows the ad's page details (its title). */
    public static boolean isAdDetailsEnabled(Context context, boolean defaultValue) {
        return gy.O000Oo0(context).O00000Oo("adnw_toolbar_ad_details", defaultValue);
    }
}
