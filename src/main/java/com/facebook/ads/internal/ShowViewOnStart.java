package com.facebook.ads.internal;

class ShowViewOnStart extends EventListener {
    final ImageOverlayView owner;

    ShowViewOnStart(ImageOverlayView owner) {
        this.owner = owner;
    }

    @Override
    public Class<CompletedEvent> getEventClass() {
        return CompletedEvent.class;
    }

    @Override
    public void onEvent(EventType event) {
        // Subscribed to completed events; each makes the overlay visible (0).
        this.owner.setVisibility(0);
    }
}
