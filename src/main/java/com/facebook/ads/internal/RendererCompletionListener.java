/*
 * On each event, checks by cast that it is a CompletedEvent, then calls O000o00 on the owner's
 * videoRenderer.
 */
package com.facebook.ads.internal;

class RendererCompletionListener extends CheckedListenerBase {
  final VideoRendererAdapter o0OoOo;

  RendererCompletionListener(VideoRendererAdapter owner) {
    this.o0OoOo = owner;
  }

  public void onEvent(EventType event) {
    // Throws ClassCastException if the event is not a qy.
    CompletedEvent checkedEvent = (CompletedEvent)event;
    o0OoOo.videoRenderer.O000o00();
  }
}
