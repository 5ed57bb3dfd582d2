/*
 * A CountdownTimer listener that ignores each tick and calls the qc owner's o0O0o once the
 * countdown finishes.
 */
package com.facebook.ads.internal;

class O00oo00O implements CountdownTimer.Listener {
    final qc oOO00O0;

    O00oo00O(qc owner) {
        this.oOO00O0 = owner;
    }

    @Override
    public void onTick(int value) {
    }

    @Override
    public void onFinish() {
        this.oOO00O0.o0O0o();
    }
}
