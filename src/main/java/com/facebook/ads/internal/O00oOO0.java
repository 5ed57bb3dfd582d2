package com.facebook.ads.internal;

/**
 * The layout of a playable item whose link opens as a deep link (j): it holds the item, its size
 * and the action.
 */
class O00oOO0 extends ph {
    final oz config;
    final au layout;
    final int width;
    final int height;
    final j action;
    final boolean enabled;
    ay item;
    /** Set while a page of the item loads: the progress bar moves only then. */
    boolean O0oo0oo;

    O00oOO0(oz config, au layout, int width, int height, j action, boolean enabled) {
        super(config.OOOOooO());
        this.config = config;
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public void O000000o(ay item) {
        this.item = item;
    }
}
