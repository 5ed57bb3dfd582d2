/*
 * Holds one AdView fixed at construction and passes each Configuration unchanged to its
 * superOnConfigurationChanged, with no handling of its own.
 */
package com.facebook.ads;

import android.content.res.Configuration;

import com.facebook.ads.internal.ConfigurationListener;

/**
 * Forwards configuration changes to the held AdView's own handling.
 */
class O000000o_2 implements ConfigurationListener {
    final AdView o00O0Ooo;

    O000000o_2(AdView adView) {
        super();
        this.o00O0Ooo = adView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        o00O0Ooo.superOnConfigurationChanged(newConfiguration);
    }
}
