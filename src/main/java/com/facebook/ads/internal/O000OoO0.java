package com.facebook.ads.internal;

class O000OoO0 extends VolumeListenerBase {
  final VideoRendererAdapter o0o000Oo;

  O000OoO0(VideoRendererAdapter owner) {
    this.o0o000Oo = owner;
  }

  public void onEvent(EventType event) {
    // Any event other than an rs throws ClassCastException at this cast.
    VolumeChangedEvent pauseEvent = (VolumeChangedEvent)event;
    o0o000Oo.videoRenderer.O000o0OO();
  }
}
