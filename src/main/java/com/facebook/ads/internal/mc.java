package com.facebook.ads.internal;

/**
 * The message of a debug report.
 */
public class mc {
    final String message;

    public mc(String message) {
        this.message = message;
    }
}
