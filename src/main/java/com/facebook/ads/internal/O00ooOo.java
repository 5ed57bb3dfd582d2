/*
 * A Runnable that removes the VideoAdController's eleven event listeners from its video view's
 * listener registry in a single unregister call.
 */
package com.facebook.ads.internal;

class O00ooOo implements Runnable {
    final VideoAdController oOO0O0o0;

    O00ooOo(VideoAdController owner) {
        this.oOO0O0o0 = owner;
    }

    @Override
    public void run() {
        // A listener that the controller registers but this array leaves out stays registered
        // after this runs.
        this.oOO0O0o0.videoView.getListeners().unregister(new EventListener[]{this.oOO0O0o0.stateListener, this.oOO0O0o0.completionEventListener, this.oOO0O0o0.progressEventListener, this.oOO0O0o0.attachEventListener, this.oOO0O0o0.volumeEventListener, this.oOO0O0o0.errorEventListener, this.oOO0O0o0.bufferEventListener, this.oOO0O0o0.stopEventListener, this.oOO0O0o0.detachEventListener, this.oOO0O0o0.seekListener, this.oOO0O0o0.fullScreenEventListener});
    }
}
