/*
 * Adds nothing to ox; its three arguments pass straight to the base constructor.
 */
package com.facebook.ads.internal;

/**
 * The layout for media that fills the screen's orientation.
 */
class ow extends ox {
    ow(oz config, au layout, boolean fullWidth) {
        super(config, layout, fullWidth);
    }
}
