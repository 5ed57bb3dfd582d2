package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.dh;

/**
 * Relays view events to the held MediaView.
 */
class O00000o0_2 implements dh {
    final MediaView o00oOOO;

    O00000o0_2(MediaView mediaView) {
        this.o00oOOO = mediaView;
    }

    @Override
    public void O000000o(View view) {
        MediaView.access$1500(o00oOOO, view);
    }

    @Override
    public void O000000o(boolean visible) {
        // The flag is written straight into the MediaView field, with no accessor call.
        o00oOOO.OOOO0o0 = visible;
    }
}
