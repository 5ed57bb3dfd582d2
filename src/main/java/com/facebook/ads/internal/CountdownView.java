/*
 * Shows the remaining playback time as a rounded-up whole count in a TextView, updated on each
 * progress event from the player. The constructor builds the text view and the listener. O00o0
 * registers that listener and O00o0O00 unregisters it, each only when a player is set.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.TextView;

/**
 * Player plugin view with a countdown text.
 */
public class CountdownView extends AdPluginView {

    private EventListener<ProgressEvent> countdownListener;

    // UI
    private TextView countdownText;

    @Override
    protected void O00o0() {
        if (getPlayer() != null) {
            getPlayer().getListeners().register(countdownListener);
        }
    }

    @Override
    protected void O00o0O00() {
        if (getPlayer() != null) {
            getPlayer().getListeners().unregister(countdownListener);
        }
    }

    public void setCountdownTextColor(int color) {
        countdownText.setTextColor(color);
    }

    /**
     * Shows the whole seconds left of the video, updated on each progress report.
     */
    public CountdownView(Context context) {
        super(context);
        countdownText = new TextView(context);
        addView(countdownText);
        countdownListener = new EventListener<ProgressEvent>() {
            @Override
            public Class<ProgressEvent> getEventClass() {
                return ProgressEvent.class;
            }

            @Override
            public void onEvent(EventType event) {
                if (getPlayer() != null) {
                    // A negative result, when the position passes the duration, is clamped to zero
                    // below. Adding 999 before dividing rounds up: 1500 gives 2, 1000 gives 1 and
                    // 0 gives 0.
                    int left = getPlayer().getDuration() - ((ProgressEvent) event).getPosition();
                    countdownText.setText(String.valueOf((Math.max(left, 0) + 999) / 1000));
                }
            }
        };
    }

    /**
     * Passes a null context and creates no TextView or listener.
     */
    protected CountdownView() {
        super(null);
    }
}
