/*
 * A Runnable that keeps two ints from construction and, each time it runs, dispatches a
 * VideoSizeEvent built from them to the VideoAdView's listeners.
 */
package com.facebook.ads.internal;

class O00ooO0 implements Runnable {
    final VideoAdView oOO0O0O;
    final int oOO0O0;
    final int oOO0O0O0;

    O00ooO0(VideoAdView owner, int x, int y) {
        this.oOO0O0O = owner;
        this.oOO0O0 = x;
        this.oOO0O0O0 = y;
    }

    @Override
    public void run() {
        this.oOO0O0O.listeners.dispatch(new VideoSizeEvent(this.oOO0O0, this.oOO0O0O0));
    }
}
