/*
 * A Runnable that captures a player state together with its position and duration. When run, it
 * dispatches the matching event to the owner's listeners and manages the owner's delayHandler.
 * Both the progress timer and completion are driven from here.
 */
package com.facebook.ads.internal;

/**
 * Turns one PlaybackState state into an event on listeners. States not listed post nothing.
 */
class PlaybackStateDispatcher implements Runnable {
    final VideoAdView oOO0O00o;
    final PlaybackState oOO0O000;
    final int oOO0O00;
    final int oOO0O00O;

    /**
     * The values are captured at construction, so the events carry the position and duration from
     * when the state was reported, not from when run executes.
     */
    PlaybackStateDispatcher(VideoAdView owner, PlaybackState state, int position, int duration) {
        this.oOO0O00o = owner;
        this.oOO0O000 = state;
        this.oOO0O00 = position;
        this.oOO0O00O = duration;
    }

    @Override
    public void run() {
        // Every branch except PREPARED and ERROR removes all pending delayHandler callbacks and
        // messages.
        if (oOO0O000 == PlaybackState.STARTED) {
            oOO0O00o.listeners.dispatch(VideoAdView.playEvent);
            oOO0O00o.delayHandler.removeCallbacksAndMessages(null);
            // Clearing before posting leaves only one pending O00oo0oo, due after
            // progressReportIntervalMs, so repeated STARTED states do not stack up.
            oOO0O00o.delayHandler.postDelayed(new O00oo0oo(oOO0O00o), oOO0O00o.progressReportIntervalMs);
        } else if (oOO0O000 == PlaybackState.PLAYBACK_COMPLETED) {
            // wasCompleted only becomes true on completion and on error.
            oOO0O00o.wasCompleted = true;
            // Pending callbacks are cleared before the CompletedEvent is dispatched, so nothing
            // queued earlier runs after it.
            oOO0O00o.delayHandler.removeCallbacksAndMessages(null);
            oOO0O00o.listeners.dispatch(new CompletedEvent(oOO0O00, oOO0O00O));
        } else if (oOO0O000 == PlaybackState.PAUSED) {
            // The PauseEvent carries the captured position, which pause listeners such as
            // PauseReportListener report.
            oOO0O00o.listeners.dispatch(new PauseEvent(oOO0O00));
            oOO0O00o.delayHandler.removeCallbacksAndMessages(null);
        } else if (oOO0O000 == PlaybackState.PREPARED) {
            oOO0O00o.listeners.dispatch(VideoAdView.preparedEvent);
        } else if (oOO0O000 == PlaybackState.IDLE) {
            oOO0O00o.listeners.dispatch(VideoAdView.idleEvent);
            oOO0O00o.delayHandler.removeCallbacksAndMessages(null);
        } else if (oOO0O000 == PlaybackState.ERROR) {
            oOO0O00o.wasCompleted = true;
            oOO0O00o.listeners.dispatch(VideoAdView.errorEvent);
        }
    }
}
