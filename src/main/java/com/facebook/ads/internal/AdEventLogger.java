package com.facebook.ads.internal;

import java.util.Map;

/**
 * Logs an ad's events. Written minimally for the video player; the SDK core declares its full
 * shape.
 */
public interface AdEventLogger extends AdInfo {
    void logVideoEvent(String clientToken, Map<String, String> data);
}
