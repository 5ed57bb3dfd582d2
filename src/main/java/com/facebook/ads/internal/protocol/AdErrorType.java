package com.facebook.ads.internal.protocol;

/**
 * The kinds of error the SDK reports, each with its code and message.
 */
public enum AdErrorType {
    /** The message takes the SDK's log tag. */
    MISSING_DEPENDENCIES_ERROR(2010, "%s: the app lacks libraries the SDK depends on");

    private final int code;
    private final String message;

    AdErrorType(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String OoOOo() {
        return this.message;
    }
}
