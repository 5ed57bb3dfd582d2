/*
 * Bound to StopEvent, it logs a SKIP report for the owner's client token through its adInfo each
 * time the video view is stopped.
 */
package com.facebook.ads.internal;

class SkipReportListener extends EventListener {
    final VideoAdController o0OoOOoo;

    SkipReportListener(VideoAdController owner) {
        this.o0OoOOoo = owner;
    }

    /**
     * The event is unused; only a SKIP entry is passed to hi.
     */
    @Override
    public void onEvent(EventType event) {
        ((AdEventLogger) this.o0OoOOoo.adInfo).logVideoEvent(this.o0OoOOoo.clientToken, this.o0OoOOoo.buildParams(AdViewBase.ReportType.SKIP));
    }

    @Override
    public Class<StopEvent> getEventClass() {
        return StopEvent.class;
    }
}
