/*
 * Pairs an int code with a message, both fixed at construction. The static factories build an
 * error from an ib's type and message, or from a code looked up in AdErrorType.
 */
package com.facebook.ads;

import com.facebook.ads.internal.ib;
import com.facebook.ads.internal.protocol.AdErrorType;

/**
 * An error handed to an ad's listener: a numeric code and a message.
 */
public class AdError {
    /**
     * Precaching the ad's resources failed.
     */
    public static final AdError o00O0OO0 = new AdError(2002, "Cache Error");

    /**
     * Both the code and the message come from the SHOW_CALLED_BEFORE_LOAD_ERROR type.
     */
    public static final AdError oo0o0O0 = new AdError(AdErrorType.SHOW_CALLED_BEFORE_LOAD_ERROR.OoOOoO0(), AdErrorType.SHOW_CALLED_BEFORE_LOAD_ERROR.OoOOo());

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static AdError O000000o(ib error) {
        return new AdError(error.OoOOoOo().OoOOoO0(), error.OO0oOOO());
    }

    /**
     * The error of the type that owns the code, with that type's message.
     */
    public static AdError O0000ooo(int errorCode) {
        // UNKNOWN_ERROR is the fallback handed to the lookup. The code and message of the result
        // always come from the type found, not from the argument.
        AdErrorType type = AdErrorType.O000000o(errorCode, AdErrorType.UNKNOWN_ERROR);
        return new AdError(type.OoOOoO0(), type.OoOOo());
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
