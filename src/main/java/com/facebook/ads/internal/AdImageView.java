/*
 * Adds nothing to ImageView. With only a context constructor, it can't be inflated from XML.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.ImageView;

/**
 * An ImageView of the SDK's own ad views.
 */
public class AdImageView extends ImageView {
    public AdImageView(Context context) {
        super(context);
    }
}
