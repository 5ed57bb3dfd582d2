/*
 * On each event its base listens for, copies the video view's current position into the owner's
 * lastPlayedPosition. The event itself is not read.
 */
package com.facebook.ads.internal;

class PreparedPositionRecorder extends CompletedListenerBase {
    final VideoAdController o0Ooooo;

    PreparedPositionRecorder(VideoAdController owner) {
        this.o0Ooooo = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // Stores the current O00OooO0 value as lastPlayedPosition, which the position and seek handlers
        // compare against.
        this.o0Ooooo.lastPlayedPosition = this.o0Ooooo.videoView.getCurrentPosition();
    }
}
