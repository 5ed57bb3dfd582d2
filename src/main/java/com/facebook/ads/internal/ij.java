/*
 * Uses elapsedRealtime, which keeps counting through deep sleep and is not moved by clock changes.
 * The logged figure is therefore a true interval. O00000Oo must get the value that O000000o
 * returned for the same request.
 */
package com.facebook.ads.internal;

import android.os.SystemClock;
import android.util.Log;

/**
 * Times ad requests: a request takes a start mark, and its end logs how long it took.
 */
public class ij {
    public static long O000000o() {
        return SystemClock.elapsedRealtime();
    }

    public static void O00000Oo(long start) {
        Log.d("FBAudienceNetwork", "Ad request answered in " + (SystemClock.elapsedRealtime() - start) + " ms");
    }
}
