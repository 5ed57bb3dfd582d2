package com.facebook.ads;

/**
 * An error handed to an ad's listener: a numeric code and a message.
 */
public class AdError {
    /**
     * Precaching the ad's resources failed.
     */
    public static final AdError o00O0OO0 = new AdError(2002, "Cache Error");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
