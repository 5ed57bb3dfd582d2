/*
 * Starts hidden. load passes this view to ImageLoadRequest with an O00oo0O listener, and o00oo0oo
 * sets visibility from the Oo0o0Oo flag.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.ImageView;

/**
 * An ad image that stays hidden until its image is in place.
 */
class qe extends ImageView {
    /** Whether the image loaded. */
    boolean Oo0o0Oo;

    qe(Context context) {
        super(context);
        setVisibility(GONE);
    }

    void load(String imageUrl) {
        new ImageLoadRequest(this).setListener(new O00oo0O(this)).load(imageUrl);
    }

    /** Shows the image once it loaded. */
    void o00oo0oo() {
        setVisibility(Oo0o0Oo ? VISIBLE : GONE);
    }
}
