/*
 * A single shared ResultListener that turns each named ad event into a LocalBroadcastManager
 * broadcast. Only receivers registered with that manager inside the same app hear it.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Sends an ad's events as local broadcasts of the app, named by the action, with the event's kind.
 */
public class ResultDispatcher implements ResultListener {
    private static ResultDispatcher instance;
    private final LocalBroadcastManager broadcasts;

    private ResultDispatcher(Context context) {
        // Using the application context keeps the shared instance from holding an activity.
        broadcasts = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized, so concurrent first calls build only one instance. Later calls ignore the
     * context they pass.
     */
    public static synchronized ResultDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new ResultDispatcher(context);
        }
        return instance;
    }

    @Override
    public void O000000o(String action) {
        broadcasts.sendBroadcast(new Intent(action));
    }

    @Override
    public void O000000o(String action, EventType event) {
        // Only the event's simple class name is sent, e.g. PauseEvent, not fields such as its
        // position.
        broadcasts.sendBroadcast(new Intent(action).putExtra("event", event.getClass().getSimpleName()));
    }
}
