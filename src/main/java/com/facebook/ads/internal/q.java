/*
 * Subclasses implement the single method OOOo0oo, which takes no arguments.
 */
package com.facebook.ads.internal;

/**
 * Hears that an ad's impression was reported.
 */
public abstract class q {
    public abstract void OOOo0oo();
}
