/*
 * Copies fields of the app's ApplicationInfo, captured once in the constructor, into the shared
 * signal maps, and adds a fresh random identifier and a timestamp on every collection.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.util.UUID;

public class ApplicationSignals extends SignalCollector {
    private final ApplicationInfo applicationInfo;

    public ApplicationSignals(Context context) {
        super();
        this.applicationInfo = context.getApplicationInfo();
    }

    public void collectApplicationState() {
        // Flag bits are tested with a mask, so app_debuggable is true when the debuggable bit is
        // set whatever the other bits are; the raw flags value is also stored whole as app_flags.
        addSignal("app_debuggable", (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, true);
        addSignal("persistent", (applicationInfo.flags & ApplicationInfo.FLAG_PERSISTENT) != 0, true);
        addSignal("app_flags", applicationInfo.flags, true);
        addSignal("target_sdk_version", applicationInfo.targetSdkVersion, true);
        addSignal("app_data_dir", applicationInfo.dataDir, true);
        addSignal("app_process_name", applicationInfo.processName, true);
        addSignal("app_source_dir", applicationInfo.sourceDir, true);
        addSignal("app_task_affinity", applicationInfo.taskAffinity, true);
        addSignal("app_theme", applicationInfo.theme, true);

        // Greater than M means API 24 and up; on older releases both keys go to the unreliable map
        // as unknown.
        if (sdkInt > Build.VERSION_CODES.M) {
            addSignal("device_protected_data_dir", applicationInfo.deviceProtectedDataDir, true);
            addSignal("min_sdk_version", applicationInfo.minSdkVersion, true);
        } else {
            addSignal("device_protected_data_dir", "unknown", false);
            addSignal("min_sdk_version", "unknown", false);
        }

        if (sdkInt > Build.VERSION_CODES.N_MR1) {
            addSignal("app_category", applicationInfo.category, true);
        } else {
            addSignal("app_category", "unknown", false);
        }

        // A new UUID is generated on each call, so the value differs between collections; ts is
        // epoch milliseconds stored as a string.
        addSignal("wo_ssid", UUID.randomUUID().toString(), true);
        addSignal("ts", Long.valueOf(System.currentTimeMillis()).toString(), true);
    }
}
