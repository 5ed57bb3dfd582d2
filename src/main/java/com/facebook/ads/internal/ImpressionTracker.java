/*
 * A plugin for a VideoAdView that registers one listener on the player's event set and sends a
 * single "impression" video event, with the playback position, through AdEventLogger. The listener
 * returns early while no player is attached. detachFrom unregisters the listener and clears the
 * player.
 */
package com.facebook.ads.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Player plugin that logs the video's impression once, when it first reports playing.
 */
public class ImpressionTracker implements AdPlugin {
    private final String token;
    /**
     * Set on the first handled event and never reset, so detaching and attaching again does not
     * log a second time.
     */
    private boolean logged;
    private final PlaybackSubscriber playingListener = new PlaybackSubscriber() {
        @Override
        public void onEvent(EventType event) {
            if (logged || player == null) {
                return;
            }
            logged = true;
            Map<String, String> data = new HashMap<>();
            data.put("event", "impression");
            data.put("time", String.valueOf(((ProgressEvent) event).getPosition()));
            new AdEventLogger(player.getContext()).logVideoEvent(token, data);
        }
    };
    private VideoAdView player;

    public ImpressionTracker(String token) {
        this.token = token;
    }

    @Override
    public void attachTo(VideoAdView player) {
        this.player = player;
        player.getListeners().register(playingListener);
    }

    @Override
    public void detachFrom(VideoAdView player) {
        player.getListeners().unregister(playingListener);
        this.player = null;
    }
}
