/*
 * Subclasses must implement O000000o, which receives the item to show.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The base of a playable item's layouts.
 */
public abstract class ph extends FrameLayout {
    protected ph(Context context) {
        super(context);
    }

    public abstract void O000000o(ay item);
}
