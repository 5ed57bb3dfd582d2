/*
 * Casts the incoming event to PreparedEvent, then calls O000o0O0 on the owner's videoRenderer.
 */
package com.facebook.ads.internal;

class O000OOoo extends CompletedListenerBase {
  final VideoRendererAdapter o0OoooO;

  O000OOoo(VideoRendererAdapter owner) {
    this.o0OoooO = owner;
  }

  public void onEvent(EventType event) {
    PreparedEvent loadedEvent = (PreparedEvent)event;
    o0OoooO.videoRenderer.O000o0O0();
  }
}
