package com.facebook.ads.internal;

class O0OoOo extends UncheckedListenerBase {

  final PlayButtonView o0Oooo0o;

  O0OoOo(PlayButtonView playButtonView) {
    super();
    this.o0Oooo0o = playButtonView;
  }

  @Override
  public void onEvent(EventType event) {
    PlayEvent clickEvent = (PlayEvent) event;
    // Unchecks toggle, undoing O0OoOO's handler, whatever the event contains.
    o0Oooo0o.toggle.setChecked(false);
  }
}
