/*
 * Looks up the app's package info once, at construction, and answers the version name and version
 * code from it. When the package cannot be found, these give an empty string and 0. The app label
 * is loaded on each call, and the Android release string is read once into a static field.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's and the system's version facts that the SDK sends along.
 */
public class fy {
    public static final String o0Oo00o = Build.VERSION.RELEASE;

    private final Context context;
    private final PackageInfo packageInfo;

    public fy(Context context) {
        this.context = context;
        PackageInfo info = null;
        try {
            // Flags 0 asks only for the basic package info, which holds the version fields read
            // below.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // info stays null: the version facts are then empty
        }
        this.packageInfo = info;
    }

    public String O0oooOO() {
        return this.packageInfo == null || this.packageInfo.versionName == null ? "" : this.packageInfo.versionName;
    }

    public String O0ooo0o() {
        // The label comes from the application info on every call, so it does not depend on the
        // package lookup having worked.
        CharSequence label = this.context.getApplicationInfo().loadLabel(this.context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public int O0oooo0() {
        // Gives 0 when the lookup failed, so callers cannot tell a failed lookup from a stored
        // code of 0.
        return this.packageInfo == null ? 0 : this.packageInfo.versionCode;
    }
}
