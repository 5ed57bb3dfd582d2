/*
 * Records in an AtomicBoolean whether the attached player has reported progress, and installs a
 * click listener that receives this view. O00o0 registers the progress listener and sets the click
 * listener, and O00o0O00 clears both. The flag starts false and is set on the first progress
 * event; nothing shown resets it.
 */
package com.facebook.ads.internal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Player plugin view registering a listener with the player.
 */
public class ProgressListenerView extends AdPluginView {

    private EventListener<ProgressEvent> listener;
    /**
     * Package-visible, so the click listener built with this view can read the flag.
     */
    AtomicBoolean started;

    @Override
    public void O00o0() {
        if (getPlayer() != null) {
            getPlayer().getListeners().register(listener);
        }

        setOnClickListener(new PlayButtonClickListener(this));
    }

    @Override
    public void O00o0O00() {
        setOnClickListener(null);
        if (getPlayer() != null) {
            getPlayer().getListeners().unregister(listener);
        }
    }

    /**
     * The first progress report of the player sets started, so clicks act from then on.
     */
    public ProgressListenerView(Context context) {
        super(context);
        started = new AtomicBoolean(false);
        listener = new EventListener<ProgressEvent>() {
            @Override
            public Class<ProgressEvent> getEventClass() {
                return ProgressEvent.class;
            }

            @Override
            public void onEvent(EventType event) {
                // Later progress events set the same value again, which has no further effect.
                started.set(true);
            }
        };
    }

    /**
     * Passes a null context and leaves started and listener unset.
     */
    protected ProgressListenerView() {
        super(null);
    }

}
