/*
 * A callback base that subclasses implement to react when an impression has been recorded.
 */
package com.facebook.ads.internal;

/**
 * Hears that an ad's impression has been logged.
 */
abstract class ImpressionListenerBase {
    public abstract void onImpression();
}
