package com.facebook.ads;

import android.content.res.Configuration;

import com.facebook.ads.internal.cy;

/**
 * Forwards configuration changes to the held AdView through its static access$1500 hook.
 */
class O000000o_2 implements cy {
    final AdView o00O0Ooo;

    O000000o_2(AdView adView) {
        super();
        this.o00O0Ooo = adView;
    }

    @Override
    public void O000000o(Configuration newConfiguration) {
        AdView.access$1500(o00O0Ooo, newConfiguration);
    }
}
