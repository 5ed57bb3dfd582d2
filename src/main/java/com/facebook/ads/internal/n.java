package com.facebook.ads.internal;

import android.app.Activity;

/**
 * The activity in front when a click action was made, with the ad and the system's API level.
 */
class n {
    final hh adData;
    final Activity activity;
    final int sdkInt;

    n(hh adData, Activity activity, int sdkInt) {
        this.adData = adData;
        this.activity = activity;
        this.sdkInt = sdkInt;
    }
}
