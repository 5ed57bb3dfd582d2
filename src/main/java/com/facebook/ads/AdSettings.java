/*
 * Holds SDK-wide state and small helpers used across the ads package. The two setters write the
 * integration error mode and the test mode into the shared AdInternalSettings bundle under fixed
 * string keys, where readers look them up by the same keys. The application context is kept in a
 * volatile static, so every thread sees it once it is set. The rest are stateless helpers: they
 * turn a map into JSON text, set an activity's orientation, read the network type and check a web
 * ad for markup.
 */
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.facebook.ads.internal.AdInfo;
import com.facebook.ads.internal.ConnectionUtils;
import com.facebook.ads.internal.PlacementInfo;
import com.facebook.ads.internal.settings.AdInternalSettings;

import org.json.JSONObject;

import java.util.Map;

/**
 * The SDK's app-wide settings and helpers.
 */
public class AdSettings {
    /**
     * The application context, set once when the SDK is set up; null until then.
     */
    public static volatile Context o00O0OOO;

    /**
     * What the SDK does when the app's integration is wrong (for instance a missing dependency).
     */
    public enum IntegrationErrorMode {
        /** Throw, in debuggable apps only. */
        INTEGRATION_ERROR_CRASH_DEBUG_MODE,
        /** Hand the error to the ad's listener. */
        INTEGRATION_ERROR_CALLBACK_MODE
    }

    /** What the SDK does when the app's integration is wrong; crash mode applies to debuggable apps only. */
    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        // The mode goes in as a Serializable, and the enum constant is what a reader gets back
        // under this key.
        AdInternalSettings.oOOO000.putSerializable("SRL_INTEGRATION_ERROR_MODE_KEY", mode);
    }

    /** In test mode a video ad plays muted and an ad's media carries the test mark. */
    public static void setTestMode(boolean testMode) {
        AdInternalSettings.oOOO000.putBoolean("BOOL_TEST_MODE_KEY", testMode);
    }

    public static void O0000O0o_3(Context applicationContext) {
        // Written without any check; a later call replaces the earlier context.
        o00O0OOO = applicationContext;
    }

    /** The map as a JSON object's text. */
    public static String O00000o0(Map<String, ?> map) {
        // JSONObject wraps each map value, so nested maps and collections become JSON objects and
        // arrays in the text.
        return new JSONObject(map).toString();
    }

    /** Sets the activity's requested orientation. */
    public static void O000000o(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }

    /** The kind of network the device is on; NONE without one or without the permission to ask. */
    public static ConnectionUtils.ConnectionType O0000O0o(Context context) {
        // When the connection check says no, the answer is NONE before the system service is
        // asked.
        if (!ConnectionUtils.isConnected(context, false)) {
            return ConnectionUtils.ConnectionType.NONE;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only a mobile active network gives MOBILE_INTERNET; Wi-Fi, Ethernet or any other active
        // type gives OTHER.
        return manager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE
                ? ConnectionUtils.ConnectionType.MOBILE_INTERNET : ConnectionUtils.ConnectionType.OTHER;
    }

    /** Whether a web ad can't be shown: it came without markup. */
    public static boolean O000000o(Context context, PlacementInfo adReport, AdInfo adConfig) {
        // Only the report's markup decides the answer: null or empty markup gives true, and any
        // text gives false.
        return TextUtils.isEmpty(adReport.getMarkup());
    }
}
