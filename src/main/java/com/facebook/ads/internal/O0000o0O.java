/*
 * Runnable that runs the container's access$1500. Any Exception it throws is logged under "api"
 * with o00o0OO instead of propagating.
 */
package com.facebook.ads.internal;

class O0000o0O implements Runnable {
    final bn o00o00o0;

    O0000o0O(bn container) {
        super();
        this.o00o00o0 = container;
    }

    @Override
    public void run() {
        try {
            bn.access$1500(this.o00o00o0);
        } catch (Exception exception) {
            ma.O000000o(this.o00o00o0.o00o0OO, "api", mb.oO00OOo0, new mc(exception));
        }
    }
}
