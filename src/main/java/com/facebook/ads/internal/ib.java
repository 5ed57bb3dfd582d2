/*
 * An immutable pair of error type and message; il builds one for each failure and hands it to its
 * listener's error callback.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdErrorType;

/**
 * An error of the SDK: its kind and message.
 */
public class ib {
    final AdErrorType type;
    final String message;

    public ib(AdErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    public AdErrorType OoOOoOo() {
        return type;
    }

    public String OO0oOOO() {
        return message;
    }
}
