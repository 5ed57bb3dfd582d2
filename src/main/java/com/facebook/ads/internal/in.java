/*
 * Callers check OO0oooo to tell an ad answer from an error answer before casting.
 */
package com.facebook.ads.internal;

/**
 * The server's answer to an ad request.
 */
public abstract class in {
    public enum a {
        AD,
        ERROR
    }

    public abstract a OO0oooo();
}
