/*
 * Base for the collectors. It holds two static JSON maps shared by every subclass instance, one
 * for values read successfully and one for fallbacks, plus the platform API level used for version
 * checks.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SignalCollector {
    
    /**
     * Both maps are static, so all collectors write into the same maps; putting an existing key
     * replaces its earlier value.
     */
    public static JSONObject reliableSignals = new JSONObject();
    public static JSONObject unreliableSignals = new JSONObject();

    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String tag = SignalCollector.class.getSimpleName();

    public void addSignal(String signalName, Object value, boolean reliable) {
        try {
            if (reliable) {
                // Reliable values keep their JSON type, with null stored as the string "null";
                // unreliable values are turned into strings, with null stored as "error".
                reliableSignals.put(signalName, value == null ? "null" : value);
            } else {
                unreliableSignals.put(signalName, value == null ? "error" : value.toString());
            }
        }
        catch (JSONException e) {
            Log.e(tag, "Error adding signal value to JSON", e);
        }
    }

    public boolean hasPermission(final Context context, final String permission) {
        if (context == null) {
            return false;
        }
        return (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }
}
