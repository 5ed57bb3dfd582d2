package com.facebook.ads.internal;

class HideViewOnStart extends EventListener {
    final ProgressSpinnerView owner;

    HideViewOnStart(ProgressSpinnerView owner) {
        this.owner = owner;
    }

    @Override
    public Class<PreparedEvent> getEventClass() {
        return PreparedEvent.class;
    }

    @Override
    public void onEvent(EventType event) {
        // Subscribed to prepared events; each hides the spinner (8 is View.GONE).
        this.owner.setVisibility(8);
    }
}
