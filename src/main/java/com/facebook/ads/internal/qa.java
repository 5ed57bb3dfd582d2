/*
 * Only calls View's constructor and adds no drawing, layout or state of its own.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

/**
 * The see-through pattern view laid over a banner.
 */
public class qa extends View {
    public qa(Context context) {
        super(context);
    }
}
