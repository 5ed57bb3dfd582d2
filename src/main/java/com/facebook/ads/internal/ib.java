package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdErrorType;

/**
 * An error inside the SDK: its type and a message.
 */
public class ib {
    private final AdErrorType type;
    private final String message;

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
