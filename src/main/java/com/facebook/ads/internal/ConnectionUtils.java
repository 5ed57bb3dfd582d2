/*
 * Answers whether the device is online by asking ConnectivityManager for its active network, but
 * only when the app is allowed to read network state.
 */
package com.facebook.ads.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection.
 */
public class ConnectionUtils {
    public enum ConnectionType {
        NONE,
        MOBILE_INTERNET,
        OTHER
    }

    /**
     * Without the network state permission the answer is unknown, and fallback is returned.
     */
    public static boolean isConnected(Context context, boolean fallback) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            return fallback;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and an absent active network both count as offline, so
        // false comes back here; fallback is used only when the permission is missing.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
