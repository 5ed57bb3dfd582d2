/*
 * Callback tied to one carousel item index and its NativeAdProvider, forwarding the handled flag
 * into the provider's video state.
 */
package com.facebook.ads.internal;

class O00000Oo_2 implements oe {
    final CarouselAdapter o00OO0oo;
    final int o00OO0o;
    final NativeAdProvider o00OO0oO;

    O00000Oo_2(CarouselAdapter owner, int index, NativeAdProvider target) {
        super();
        this.o00OO0oo = owner;
        this.o00OO0o = index;
        this.o00OO0oO = target;
    }

    @Override
    public void O000000o(boolean handled) {
        // Only index 0 also passes the adapter's O00oOo0O to the provider first.
        if (o00OO0o == 0) {
            o00OO0oO.O000000o(o00OO0oo.O00oOo0o);
        }
        o00OO0oO.updateVideoState(handled, true);
    }
}
