/*
 * Cache completion callback for an interstitial carousel request. It turns success or failure into
 * a call on the request's adapter, cast to u. On failure it first logs a carousel cache error,
 * only when gy.O000OOo returns true for the context, and then reports AdError.o00O0OO0.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;

import java.util.EnumSet;

class O00000oo implements fa {
    final bf o00Oo0oo;
    final Context o00Oo0o;
    final EnumSet o00Oo0oO;

    O00000oo(bf request, Context context, EnumSet cacheFlags) {
        super();
        this.o00Oo0oo = request;
        this.o00Oo0o = context;
        this.o00Oo0oO = cacheFlags;
    }

    private void O00Oo0OO(boolean success) {
        // Within the success branch this flag is the whole value passed on: flags {VIDEO} give
        // true, while flags {NONE} give false.
        boolean shouldShowCarousel = !this.o00Oo0oO.contains(CacheFlag.NONE);
        if (success) {
            ((u) this.o00Oo0oo.o00Oo00o).O000o0o((!success || !shouldShowCarousel) ? false : true);
        } else {
            ((u) this.o00Oo0oo.o00Oo00o).O000000o(AdError.o00O0OO0);
        }
    }

    @Override
    public void O000000o() {
        O00Oo0OO(true);
    }

    @Override
    public void O00000Oo() {
        if (gy.O000OOo(this.o00Oo0o)) {
            ma.O00000Oo(this.o00Oo0o, "cache", mb.oO00o0, new mc("Interstitial carousel cache failed"));
        }
        O00Oo0OO(false);
    }
}
