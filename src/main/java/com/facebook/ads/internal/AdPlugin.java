/*
 * Both calls receive the player, so a plugin need not hold it between them.
 */
package com.facebook.ads.internal;

/**
 * A part added to a {@link VideoAdView}: attached when the view gets its video, detached when the
 * plugins are taken down.
 */
public interface AdPlugin {
    void attachTo(VideoAdView player);

    void detachFrom(VideoAdView player);
}
