/*
 * Four no-argument callbacks that any listener for a native ad's video must supply.
 */
package com.facebook.ads.internal;

/**
 * Hears a native ad's video: completed, paused, playing, volume changed.
 */
public interface VideoListener {
    void O0oOO0();

    void O0oO();

    void O0oOO00();

    void o0Oo0o0();
}
