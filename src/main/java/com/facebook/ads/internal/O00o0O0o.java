/*
 * Finishes the owner's activity through oO0OO0O whenever an error event arrives, ignoring the
 * event's contents.
 */
package com.facebook.ads.internal;

class O00o0O0o extends ErrorSubscriber {

    final nf o0oOOOoo;

    @Override
    public void onEvent(EventType event) {
        this.o0oOOOoo.oO0OO0O.finishActivity();
    }

    O00o0O0o(nf owner) {
        this.o0oOOOoo = owner;
    }
}
