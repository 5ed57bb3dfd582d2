/*
 * Always asks ox for full width and adds nothing else.
 */
package com.facebook.ads.internal;

/**
 * The layout of the new design, for a video item.
 */
class pa extends ox {
    pa(oz config, au layout) {
        super(config, layout, true);
    }
}
