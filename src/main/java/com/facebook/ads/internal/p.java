package com.facebook.ads.internal;

/**
 * An ad whose impression is reported once it has been seen.
 */
public abstract class p {
    /**
     * Reports the impression.
     */
    public abstract void OOOo0Oo();
}
