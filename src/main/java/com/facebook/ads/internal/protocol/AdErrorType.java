/*
 * Holds the SDK's error kinds, each pairing a numeric code with a message. O000000o maps a
 * received code back to its constant, and OoOOoO0 and OoOOo read the pair.
 */
package com.facebook.ads.internal.protocol;

/**
 * The kinds of error the SDK reports, each with its code and message.
 */
public enum AdErrorType {
    /** The message takes the SDK's log tag. */
    MISSING_DEPENDENCIES_ERROR(2010, "%s: the app lacks libraries the SDK depends on"),
    UNKNOWN_ERROR(-1, "unknown error"),
    NETWORK_ERROR(1000, "network error"),
    NO_FILL(1001, "no fill"),
    ERROR_MESSAGE(1100, "error from the ad server"),
    AD_REQUEST_FAILED(1111, "ad request failed"),
    BID_PAYLOAD_ERROR(1203, "the ad payload is not for this device"),
    INTERNAL_ERROR(2001, "internal error"),
    CACHE_FAILURE_ERROR(2002, "failed to cache the ad's assets"),
    LOAD_START_ERROR(2004, "the ad could not start loading"),
    INTERSTITIAL_AD_TIMEOUT(2009, "interstitial ad timed out"),
    CLEAR_TEXT_SUPPORT_NOT_ALLOWED(2013, "clear text traffic is not allowed for caching"),
    SHOW_CALLED_BEFORE_LOAD_ERROR(7004, "show() was called before the ad loaded"),
    LOAD_CALLED_WHILE_SHOWING_AD(7005, "load called while the interstitial is showing"),
    INTERSTITIAL_CONTROLLER_IS_NULL(7006, "the interstitial has no request to show");

    private final int code;
    private final String message;

    AdErrorType(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches. With
     * no match the caller's fallback comes back unchanged, so 1001 gives NO_FILL while 9999 gives
     * whatever fallback was passed, null included.
     */
    public static AdErrorType O000000o(int code, AdErrorType fallback) {
        for (AdErrorType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return fallback;
    }

    /**
     * u reads this code, 2001 for INTERNAL_ERROR, to build the AdError it reports when the ad
     * activity signals an error.
     */
    public int OoOOoO0() {
        return this.code;
    }

    public String OoOOo() {
        return this.message;
    }
}
