package com.facebook.ads.internal;

class HideViewOnComplete extends EventListener {
    final ImageOverlayView owner;

    HideViewOnComplete(ImageOverlayView owner) {
        this.owner = owner;
    }

    @Override
    public Class<ClickEvent> getEventClass() {
        return ClickEvent.class;
    }

    @Override
    public void onEvent(EventType event) {
        // Subscribed to click events: any click sets the overlay to GONE (8).
        this.owner.setVisibility(8);
    }
}
