/*
 * Cache completion callback for an interstitial video request, reporting to the request's adapter.
 * On failure it may log a video cache error and then reports AdError.o00O0OO0.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;

import java.util.EnumSet;

class O0000OOo implements fa {
    final bh o00OoO0O;
    final Context o00OoO00;
    final EnumSet o00OoO0;

    O0000OOo(bh request, Context context, EnumSet cacheFlags) {
        super();
        this.o00OoO0O = request;
        this.o00OoO00 = context;
        this.o00OoO0 = cacheFlags;
    }

    private void O00Oo0o0(boolean success) {
        // Success passes true only when the cache flags include VIDEO: {VIDEO} gives true, while
        // an empty set gives false.
        if (success) {
            ((u) this.o00OoO0O.o00Oo00o).O000o0o((!success || !this.o00OoO0.contains(CacheFlag.VIDEO)) ? false : true);
        } else {
            ((u) this.o00OoO0O.o00Oo00o).O000000o(AdError.o00O0OO0);
        }
    }

    @Override
    public void O000000o() {
        O00Oo0o0(true);
    }

    @Override
    public void O00000Oo() {
        // Logging depends on gy.O000OOo, but the failure report to the adapter follows either way.
        if (gy.O000OOo(this.o00OoO00)) {
            ma.O00000Oo(this.o00OoO00, "cache", mb.oO00o0O0, new mc("Interstitial video cache failed"));
        }
        O00Oo0o0(false);
    }
}
