/*
 * A volume listener that ignores the event's contents and asks the VideoAdController to report its
 * current volume.
 */
package com.facebook.ads.internal;

class O00ooOO extends VolumeListenerBase {
    final VideoAdController o0o000o;

    O00ooOO(VideoAdController owner) {
        this.o0o000o = owner;
    }

    @Override
    public void onEvent(EventType event) {
        this.o0o000o.reportVolume();
    }
}
