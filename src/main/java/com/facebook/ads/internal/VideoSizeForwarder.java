/*
 * On a size event, calls O000o0O on the owner's videoRenderer; the event's width and height are
 * not passed on.
 */
package com.facebook.ads.internal;

class VideoSizeForwarder extends VideoSizeListenerBase {
  final VideoRendererAdapter o0o000O0;

  VideoSizeForwarder(VideoRendererAdapter owner) {
    this.o0o000O0 = owner;
  }

  public void onEvent(EventType event) {
    // Events not of type rm throw ClassCastException here.
    VideoSizeEvent errorEvent = (VideoSizeEvent)event;
    o0o000O0.videoRenderer.O000o0O();
  }
}
