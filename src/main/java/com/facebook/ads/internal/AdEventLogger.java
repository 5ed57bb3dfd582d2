package com.facebook.ads.internal;

import java.util.Map;

/**
 * Logs an ad's events. Written minimally for the video player; the SDK core declares its full
 * shape.
 */
public interface AdEventLogger extends AdInfo {
    void logVideoEvent(String clientToken, Map<String, String> data);

    void logImpression(String token, Map<String, String> data);

    void logClick(String token, Map<String, String> data);

    void logActivityTime(String pageName, Map<String, String> data);
}
