/*
 * A typed event dispatcher. Listeners are kept in one list, and dispatch filters on each
 * listener's getEventClass, so a single set can carry several event types.
 */
package com.facebook.ads.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Event bus of a player: dispatch hands an event to each registered listener of its class, in
 * the order they were registered.
 */
public class ListenerSet<L extends EventListener, E extends EventType> {
    private final List<L> listeners = new ArrayList<>();

    @SafeVarargs
    public final void register(L... added) {
        // Duplicates are kept, so a listener registered twice is called twice for each event.
        // removeAll in unregister removes every copy at once.
        listeners.addAll(Arrays.asList(added));
    }

    @SafeVarargs
    public final void unregister(L... removed) {
        listeners.removeAll(Arrays.asList(removed));
    }

    public void dispatch(E event) {
        // A copy, so listeners may register or unregister while the event is handed on.
        for (L listener : new ArrayList<>(listeners)) {
            if (listener.getEventClass().isInstance(event)) {
                listener.onEvent(event);
            }
        }
    }
}
