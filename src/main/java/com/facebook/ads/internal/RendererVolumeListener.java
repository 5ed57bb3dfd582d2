/*
 * On each event, checks by cast that it is a VolumeChangedEvent, then calls O000o0OO on the
 * owner's videoRenderer. No value from the event is passed on.
 */
package com.facebook.ads.internal;

class RendererVolumeListener extends VolumeListenerBase {
  final VideoRendererAdapter o0o000Oo;

  RendererVolumeListener(VideoRendererAdapter owner) {
    this.o0o000Oo = owner;
  }

  public void onEvent(EventType event) {
    // Any event other than an rs throws ClassCastException at this cast.
    VolumeChangedEvent pauseEvent = (VolumeChangedEvent)event;
    o0o000Oo.videoRenderer.O000o0OO();
  }
}
