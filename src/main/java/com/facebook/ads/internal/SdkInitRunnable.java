/*
 * Produces an InitResult, which succeeds when the dependency check returns null and otherwise
 * fails with that error's message. The listener is then called on the main looper, so it may touch
 * the UI.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;

/**
 * The setup work of the first initialize call, run off the main thread: it checks the libraries
 * the SDK depends on and fills the request parameters, then tells the listener the outcome on the
 * main thread.
 */
class SdkInitRunnable implements Runnable {
    private final Context context;
    private final AudienceNetworkAds.InitListener listener;

    SdkInitRunnable(Context context, AudienceNetworkAds.InitListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        ib dependencyError = bk.O000000o(this.context, 0, 1);
        // Runs whatever the dependency check returned.
        bk.O0000Oo_3(this.context);
        // Declared final so the posted Runnable can capture it.
        final AudienceNetworkAds.InitResult result = dependencyError == null
                ? new AudienceNetworkAds.InitResult(true, "Initialized")
                : new AudienceNetworkAds.InitResult(false, dependencyError.message);
        // With a null listener the setup still runs, but nothing is posted.
        if (this.listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    SdkInitRunnable.this.listener.onInitialized(result);
                }
            });
        }
    }
}
