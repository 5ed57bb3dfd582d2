/*
 * Listens for PlayEvent on a VideoAdController. The first play only sets the controller's
 * hasStarted flag. Each later play logs a RESUME video event with the client token and the
 * parameters the controller builds for that report type.
 */
package com.facebook.ads.internal;

class VideoResumeLogger extends EventListener {
    final VideoAdController o0OoOo0O;

    VideoResumeLogger(VideoAdController owner) {
        this.o0OoOo0O = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // The first event is only recorded; later ones are logged as resumes.
        if (!this.o0OoOo0O.hasStarted) {
            // The flag never resets here, so the first event is never logged as RESUME.
            this.o0OoOo0O.hasStarted = true;
            return;
        }

        ((AdEventLogger) this.o0OoOo0O.adInfo).logVideoEvent(this.o0OoOo0O.clientToken, this.o0OoOo0O.buildParams(AdViewBase.ReportType.RESUME));
    }

    @Override
    public Class<PlayEvent> getEventClass() {
        return PlayEvent.class;
    }
}
