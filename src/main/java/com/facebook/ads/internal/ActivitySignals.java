/*
 * Records whether the app process is in the foreground or visible, and the device's input and
 * OpenGL ES configuration, as signals in the shared maps held by SignalCollector. Each of the
 * seven keys is written exactly once per call to collectActivityState. It goes into the reliable
 * map when the value was read, and into the unreliable map as "unknown" or "error" otherwise, so
 * every key is present after one call.
 */
package com.facebook.ads.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;

public class ActivitySignals extends SignalCollector {
    private final Context context;
    /**
     * Reused as an output buffer: getMyMemoryState overwrites its fields for the calling process
     * on each collection.
     */
    private final ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();

    public ActivitySignals(Context context) {
        super();
        this.context = context;
    }

    public void collectActivityState() {
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            Integer importance = null;
            if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN && processInfo != null) {
                // Fills processInfo in place, so importance holds the process's importance level
                // at the moment of this call.
                ActivityManager.getMyMemoryState(processInfo);
                importance = processInfo.importance;
            }

            if (importance != null) {
                addSignal("app_importance", importance, true);
                // Visible covers both the foreground and visible levels, so app_visible is true
                // whenever app_foreground is, but not the reverse.
                addSignal("app_visible", importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE, true);
                addSignal("app_foreground", importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, true);
            } else {
                addSignal("app_importance", "error", false);
                addSignal("app_visible", "error", false);
                addSignal("app_foreground", "error", false);
            }
        } else {
            addSignal("app_importance", "unknown", false);
            addSignal("app_visible", "unknown", false);
            addSignal("app_foreground", "unknown", false);
        }

        // Both failure paths below write the same four error entries, so the keys exist whether
        // the service or its configuration is missing.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();

            if (configurationInfo != null) {
                addSignal("open_gles_version", configurationInfo.getGlEsVersion(), true);
                addSignal("keyboard_kind", configurationInfo.reqKeyboardType, true);
                addSignal("input_preference", configurationInfo.reqNavigation, true);
                addSignal("touchscreen_kind", configurationInfo.reqTouchScreen, true);
            } else {
                addSignal("open_gles_version", "error", false);
                addSignal("keyboard_kind", "error", false);
                addSignal("input_preference", "error", false);
                addSignal("touchscreen_kind", "error", false);
            }
        } else {
            addSignal("open_gles_version", "error", false);
            addSignal("keyboard_kind", "error", false);
            addSignal("input_preference", "error", false);
            addSignal("touchscreen_kind", "error", false);
        }
    }
}
