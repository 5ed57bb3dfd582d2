/*
 * Runnable that stores a response's placement data on the container and then calls the container's
 * O0Ooo0O.
 */
package com.facebook.ads.internal;

class O0000o0 implements Runnable {
    final bn o00o00Oo;
    final io o00o00OO;

    O0000o0(bn container, io response) {
        super();
        this.o00o00Oo = container;
        this.o00o00OO = response;
    }

    @Override
    public void run() {
        gb placementData = this.o00o00OO.OO0oooO();
        // Missing data, or data whose OO000OO() is null, throws before the container is modified.
        if (placementData == null || placementData.OO000OO() == null) {
            throw new IllegalStateException("invalid placement in response");
        }
        this.o00o00Oo.o00o0o00 = placementData;
        this.o00o00Oo.O0Ooo0O();
    }
}
