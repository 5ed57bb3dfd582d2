/*
 * The AD kind of answer; il casts to it whenever the kind is not ERROR, then reads its placement.
 */
package com.facebook.ads.internal;

/**
 * An answer holding a placement with its ads.
 */
public class io extends in {
    private final gb placement;

    io(gb placement) {
        this.placement = placement;
    }

    @Override
    public a OO0oooo() {
        return a.AD;
    }

    public gb OO0oooO() {
        return placement;
    }
}
