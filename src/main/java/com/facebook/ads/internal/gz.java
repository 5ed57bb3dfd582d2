/*
 * Returns false for every message, so the caller treats none of them as taken; the context is kept
 * but never read.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Message;

/**
 * Takes the messenger service's messages other than register (1) and unregister (2). It takes no
 * code yet, so each one goes on to Handler's default.
 */
class gz {
    private final Context context;

    gz(Context context) {
        this.context = context;
    }

    boolean O00000Oo(Message message) {
        return false;
    }
}
