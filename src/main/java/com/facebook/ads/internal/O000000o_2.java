/*
 * Viewability listener for a CarouselAdapter. When O00oOo0O is non-null, onViewable calls
 * updateVideoState(true, true) through it; otherwise it does nothing.
 */
package com.facebook.ads.internal;

class O000000o_2 extends ViewabilityChecker.Listener {
    final CarouselAdapter oOOOOOo0;

    O000000o_2(CarouselAdapter owner) {
        super();
        this.oOOOOOo0 = owner;
    }

    public void onViewable() {
        if (oOOOOOo0.O00oOo0O != null) {
            ((O000OOOo) oOOOOOo0.O00oOo0O).o0O0oOO0.O00ooO0o().updateVideoState(true, true);
        }
    }
}
