/*
 * A checked exception carrying an AdErrorType next to its message. OoOo0o returns the same text as
 * getMessage.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdErrorType;

/**
 * Thrown when an ad payload can't be used; carries the error type and message to report.
 */
public class AdPayloadException extends Exception {
    private final AdErrorType type;

    public AdPayloadException(AdErrorType type, String message) {
        super(message);
        this.type = type;
    }

    public AdErrorType OoOo0O0() {
        return type;
    }

    public String OoOo0o() {
        return getMessage();
    }
}
