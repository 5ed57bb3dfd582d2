package com.facebook.ads.internal;

class O00ooO0o implements Runnable {
    final VideoAdView oOO0O0Oo;

    O00ooO0o(VideoAdView owner) {
        this.oOO0O0Oo = owner;
    }

    @Override
    public void run() {
        // Uses the static value on VideoAdView, so every instance passes the same argument.
        this.oOO0O0Oo.getListeners().dispatch(VideoAdView.stopEvent);
    }
}
