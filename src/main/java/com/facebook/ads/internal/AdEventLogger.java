package com.facebook.ads.internal;

import java.util.Map;

/**
 * Logs an ad's events. Written minimally for the video player; the SDK core declares its full
 * shape.
 */
public interface AdEventLogger extends AdInfo {
    void logVideoEvent(String clientToken, Map<String, String> data);

    /** A gesture on an ad, with its touch and viewability data. */
    void logTouch(String clientToken, Map<String, String> data);

    /** A shown ad's touch and viewability data, when it goes away. */
    void logTouches(String clientToken, Map<String, String> data);

    /** The ad chosen on a choose-your-own-ad screen, with how it was chosen. */
    void logChoiceSelected(String clientToken, Map<String, String> data);
}
