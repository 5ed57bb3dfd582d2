/*
 * Holds a report's text for ma: a plain message, a message with details, or a throwable turned
 * into both.
 */
package com.facebook.ads.internal;

import android.util.Log;

/**
 * One error report: a message and optional details.
 */
public class mc {
    final String message;
    final String details;

    public mc(String message) {
        this(message, null);
    }

    public mc(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public mc(Throwable error) {
        // String.valueOf gives the throwable's toString, or "null" when the throwable is null; its
        // stack trace becomes the details.
        this(String.valueOf(error), Log.getStackTraceString(error));
    }
}
