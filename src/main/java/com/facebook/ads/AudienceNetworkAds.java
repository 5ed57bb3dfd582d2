/*
 * The public entry point for setting up the SDK. initialize hands the context and listener to bk,
 * and InitResult carries whether setup worked along with a message.
 */
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.bk;

/**
 * The SDK's entry point: an app calls initialize once, before it loads any ad.
 */
public class AudienceNetworkAds {

    /**
     * Told the outcome of the first initialize call, on the main thread.
     */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /**
     * Immutable: the success flag and the message are fixed at construction.
     */
    public static class InitResult {
        private final boolean success;
        private final String message;

        public InitResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return this.success;
        }

        public String getMessage() {
            return this.message;
        }
    }

    /**
     * Sets the SDK up. Only the first call does the work and tells its listener; later calls do
     * nothing.
     */
    public static void initialize(Context context, InitListener listener) {
        bk.O000000o(context, listener);
    }
}
