/*
 * One callback; pm's ImageListener implements it to record the outcome.
 */
package com.facebook.ads.internal;

/**
 * Told whether an ImageLoadRequest put its image in place.
 */
public interface oe {
    void O000000o(boolean loaded);
}
