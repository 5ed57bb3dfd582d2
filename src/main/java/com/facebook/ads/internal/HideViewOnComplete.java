package com.facebook.ads.internal;

class HideViewOnComplete extends EventListener {
    final ImageOverlayView owner;

    HideViewOnComplete(ImageOverlayView owner) {
        this.owner = owner;
    }

    @Override
    public Class<PlayEvent> getEventClass() {
        return PlayEvent.class;
    }

    @Override
    public void onEvent(EventType event) {
        // Subscribed to play events: each start sets the overlay to GONE (8).
        this.owner.setVisibility(8);
    }
}
