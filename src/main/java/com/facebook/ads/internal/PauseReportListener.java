/*
 * On each pause, logs a PAUSE report for the owner's client token through its adInfo, then passes
 * the event's position to the owner's reportTime.
 */
package com.facebook.ads.internal;

class PauseReportListener extends EventListener {
    final VideoAdController o0OoOo00;

    PauseReportListener(VideoAdController owner) {
        this.o0OoOo00 = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // The cast matches the PauseEvent class that getEventClass declares.
        PauseEvent videoEvent = (PauseEvent) event;
        ((AdEventLogger) this.o0OoOo00.adInfo).logVideoEvent(this.o0OoOo00.clientToken, this.o0OoOo00.buildParams(AdViewBase.ReportType.PAUSE));
        // The third argument is true only below 2000: 1999 gives true, 2000 gives false.
        this.o0OoOo00.reportTime(videoEvent.getPosition(), false, videoEvent.getPosition() < ((double) 2000));
    }

    @Override
    public Class<PauseEvent> getEventClass() {
        return PauseEvent.class;
    }
}
