/*
 * Banner listener that holds its owner and a Runnable and has no methods besides its constructor.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.adapters.BannerAdapterListener;

class O0000o00 implements BannerAdapterListener {
    final bm o00o00O0;
    final Runnable o00o00;

    O0000o00(bm owner, Runnable callback) {
        super();
        this.o00o00O0 = owner;
        this.o00o00 = callback;
    }
}
