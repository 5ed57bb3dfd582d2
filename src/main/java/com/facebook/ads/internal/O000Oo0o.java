package com.facebook.ads.internal;

class O000Oo0o extends CheckedListenerBase {
  final VideoRendererAdapter o0OoOo;

  O000Oo0o(VideoRendererAdapter owner) {
    this.o0OoOo = owner;
  }

  public void onEvent(EventType event) {
    // Throws ClassCastException if the event is not a qy.
    CompletedEvent checkedEvent = (CompletedEvent)event;
    o0OoOo.videoRenderer.O000o00();
  }
}
