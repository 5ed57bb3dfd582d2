package com.facebook.ads.internal;

class O00ooo0 extends EventListener {
    final VideoAdController o0ooOOoo;

    O00ooo0(VideoAdController owner) {
        this.o0ooOOoo = owner;
    }

    @Override
    public void onEvent(EventType event) {
        int position = ((ProgressEvent) event).getPosition();
        // Skips only when lastPlayedPosition is positive, the event equals the current value, and the
        // current value exceeds lastPlayedPosition.
        if (this.o0ooOOoo.lastPlayedPosition <= 0 || position != this.o0ooOOoo.videoView.getCurrentPosition() || this.o0ooOOoo.videoView.getCurrentPosition() <= this.o0ooOOoo.lastPlayedPosition) {
            this.o0ooOOoo.reportTime(position, false, false);
        }
    }

    @Override
    public Class<ProgressEvent> getEventClass() {
        return ProgressEvent.class;
    }
}
