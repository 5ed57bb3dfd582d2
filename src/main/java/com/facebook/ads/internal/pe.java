/*
 * Always full width and adds nothing to ox.
 */
package com.facebook.ads.internal;

/**
 * The layout of a playable item, on a landscape screen.
 */
class pe extends ox {
    pe(oz config, au layout) {
        super(config, layout, true);
    }
}
