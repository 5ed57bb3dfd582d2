/*
 * Wraps a placement definition and its ad list with a cursor, so callers can step through the ads
 * in the server's order, one at a time.
 */
package com.facebook.ads.internal;

import java.util.List;

/**
 * A placement of the server's answer: its definition and its ads, tried in order.
 */
public class gb {
    private final PlacementDefinition definition;
    private final List<fz> ads;
    /**
     * Index of the next ad to hand out; it starts at 0 and only grows.
     */
    private int next;

    gb(PlacementDefinition definition, List<fz> ads) {
        this.definition = definition;
        this.ads = ads;
    }

    public PlacementDefinition OO000OO() {
        return definition;
    }

    // The placement type its definition names.
    public String OO00OO() {
        return definition.getPlacementType();
    }

    // The next ad to try, or null when all were tried.
    fz nextAd() {
        // Each call moves the cursor on. With three ads, calls return the ads at 0, 1 and 2, then
        // null from then on.
        return next < ads.size() ? ads.get(next++) : null;
    }
}
