/*
 * Handles completion events for a PlayButtonView by checking its toggle.
 */
package com.facebook.ads.internal;

class O0OoOO extends CheckedListenerBase {

  final PlayButtonView o0Ooo00o;

  O0OoOO(PlayButtonView playButtonView) {
    super();
    this.o0Ooo00o = playButtonView;
  }

  @Override
  public void onEvent(EventType event) {
    // The cast throws for any event other than CompletedEvent, and payload is never read.
    CompletedEvent payload = (CompletedEvent) event;
    // Checks toggle whatever the event contains.
    o0Ooo00o.toggle.setChecked(true);
  }
}
