/*
 * A single process-wide map from ad id to Messenger. Every change is synchronized on the instance,
 * so a registration, removal or clear from different threads cannot interleave.
 */
package com.facebook.ads.internal;

import android.os.Messenger;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's reply Messengers, by ad id, for the messenger service's process.
 */
public class cl {
    private static final cl instance = new cl();

    final Map<String, Messenger> messengers = new HashMap<>();

    public static cl O0o0o00() {
        return instance;
    }

    /**
     * A second registration under the same id replaces the earlier Messenger.
     */
    public synchronized void O000000o(String adId, Messenger replyTo) {
        this.messengers.put(adId, replyTo);
    }

    public synchronized void O000O0oo(String adId) {
        this.messengers.remove(adId);
    }

    public synchronized void O0o0o0() {
        this.messengers.clear();
    }
}
