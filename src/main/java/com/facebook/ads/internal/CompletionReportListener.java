/*
 * On each CompletedEvent, reports one completion position to its VideoAdController through
 * reportCompletion, choosing between the event's two values and the controller's
 * lastPlayedPosition.
 */
package com.facebook.ads.internal;

class CompletionReportListener extends EventListener {
    final VideoAdController o0OoOo0o;

    CompletionReportListener(VideoAdController owner) {
        this.o0OoOo0o = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // Both values are read before any check; with a lastPlayedPosition of 3000 and both values
        // at 5000, nothing is reported at all.
        int first = ((CompletedEvent) event).getPosition();
        int second = ((CompletedEvent) event).getDuration();
        // Skips when lastPlayedPosition is positive, both values are equal, and second exceeds lastPlayedPosition.
        if (this.o0OoOo0o.lastPlayedPosition <= 0 || first != second || second <= this.o0OoOo0o.lastPlayedPosition) {
            // Under first+500, second is used, or lastPlayedPosition if second is zero; first 1000, second
            // 1600 uses 1000.
            if (second < first + 500) {
                // A second value of zero falls back to lastPlayedPosition; for example, with first
                // and second both 0 and a lastPlayedPosition of 4200, 4200 is reported.
                if (second != 0) {
                    this.o0OoOo0o.reportCompletion(second);
                } else {
                    this.o0OoOo0o.reportCompletion(this.o0OoOo0o.lastPlayedPosition);
                }
            } else {
                // Here second is at least first plus 500; for example, first 2000 and second 9000
                // report 2000.
                this.o0OoOo0o.reportCompletion(first);
            }
        }
    }

    @Override
    public Class<CompletedEvent> getEventClass() {
        return CompletedEvent.class;
    }
}
