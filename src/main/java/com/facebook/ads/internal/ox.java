/*
 * Takes its context from the config and keeps the config, the layout and the fullWidth flag;
 * O000000o later stores the item, the token and the aspect ratio. Subclasses change sizing by
 * overriding O00OOoO and O00Oo0o.
 */
package com.facebook.ads.internal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The base of an interstitial's layouts: it holds the item it shows.
 */
public class ox extends FrameLayout {
    /** The margin around the layout's parts. */
    static final int Oo00OO = (int) (16 * DisplayUtils.density);
    /** The side of the square overlay. */
    static final int Oo00OOO = (int) (48 * DisplayUtils.density);

    protected final oz config;
    protected final au layout;
    protected final boolean fullWidth;
    protected ay item;
    protected String token;
    protected double aspectRatio;

    public ox(oz config, au layout, boolean fullWidth) {
        super(config.OOOOooO());
        this.config = config;
        this.layout = layout;
        this.fullWidth = fullWidth;
    }

    /**
     * Stores the three values and does nothing more; the base ignores savedState.
     */
    public void O000000o(ay item, String token, double aspectRatio, @Nullable Bundle savedState) {
        this.item = item;
        this.token = token;
        this.aspectRatio = aspectRatio;
    }

    /** Whether the layout sizes its media itself. */
    public boolean O00OOoO() {
        return false;
    }

    /** The media's height in pixels, 0 when not fixed. */
    public int O00Oo0o() {
        // pb overrides this to return its fixed height.
        return 0;
    }
}
