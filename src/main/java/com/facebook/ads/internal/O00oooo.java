/*
 * A Runnable posted by O00ooooo that stops the ReverseAnimationView's current animation and then
 * starts it again with animate(true, true).
 */
package com.facebook.ads.internal;

class O00oooo implements Runnable {
    final O00ooooo oOO0o00;

    O00oooo(O00ooooo owner) {
        this.oOO0o00 = owner;
    }

    @Override
    public void run() {
        this.oOO0o00.o0OooOo0.stopAnimation();
        this.oOO0o00.o0OooOo0.animate(true, true);
    }
}
