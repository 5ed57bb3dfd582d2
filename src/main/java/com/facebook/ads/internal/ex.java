/*
 * Caches the Android ID in a static volatile field on the first call that gets a value. Once it is
 * set, later calls do nothing.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's id, read once and sent with each ad request.
 */
public class ex {
    /**
     * Stays null until O000O00o stores a value; ik sends String.valueOf of it, so an unset id goes
     * out as the text null.
     */
    public static volatile String o0OO0OOO;

    public static void O000O00o(Context context) {
        if (o0OO0OOO == null) {
            o0OO0OOO = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
