/*
 * Load listener for a bi request. Success calls O000o0o with true unless the flags contain
 * CacheFlag.NONE. Any error, whatever its content, is reported as AdError.o00O0OO0.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;

import java.util.EnumSet;

class O0000Oo0 implements bk.b {
    final bi o00OoO;
    final EnumSet o00OoO0o;

    O0000Oo0(bi request, EnumSet cacheFlags) {
        super();
        this.o00OoO = request;
        this.o00OoO0o = cacheFlags;
    }

    @Override
    public void O000000o() {
        ((u) this.o00OoO.o00Oo00o).O000o0o(!this.o00OoO0o.contains(CacheFlag.NONE));
    }

    @Override
    public void O000000o(AdError error) {
        ((u) this.o00OoO.o00Oo00o).O000000o(AdError.o00O0OO0);
    }
}
