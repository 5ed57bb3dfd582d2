/*
 * Casts the incoming event to PauseEvent, then calls O000o00o on the owner's videoRenderer.
 */
package com.facebook.ads.internal;

class O000Oo0 extends PreparedListenerBase {
  final VideoRendererAdapter o0OoooO0;

  O000Oo0(VideoRendererAdapter owner) {
    this.o0OoooO0 = owner;
  }

  public void onEvent(EventType event) {
    PauseEvent completedEvent = (PauseEvent)event;
    o0OoooO0.videoRenderer.O000o00o();
  }
}
