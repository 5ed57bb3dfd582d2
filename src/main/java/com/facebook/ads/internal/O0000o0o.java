/*
 * Runnable that, when run, delivers one stored ib error to the container's o00o0OOO listener
 * through O00000o0.
 */
package com.facebook.ads.internal;

class O0000o0o implements Runnable {
    final bn o00o00oO;
    final ib o00o00o;

    O0000o0o(bn container, ib error) {
        super();
        this.o00o00oO = container;
        this.o00o00o = error;
    }

    @Override
    public void run() {
        this.o00o00oO.o00o0OOO.O00000o0(this.o00o00o);
    }
}
