/*
 * A subclass of in that always returns a.ERROR from OO0oooo and carries the server's error code
 * and message, fixed at construction.
 */
package com.facebook.ads.internal;

/**
 * An answer holding the server's error: its code and message.
 */
public class AdErrorResponse extends in {
    private final int code;
    private final String message;

    AdErrorResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public a OO0oooo() {
        return a.ERROR;
    }

    public int OOO00o0() {
        return code;
    }

    public String OOO00Oo() {
        return message;
    }
}
