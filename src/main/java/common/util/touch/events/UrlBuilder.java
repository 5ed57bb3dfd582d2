package common.util.touch.events;

import com.facebook.ads.AdSettings;
import com.facebook.ads.internal.TouchDataRecorder;

import java.util.Map;

/**
 * Puts an ad view's recorded touches into the parameters of an event, as JSON under one key.
 */
public class UrlBuilder {
    public static void appendTouchData(TouchDataRecorder recorder, Map<String, String> params, String key) {
        params.put(key, AdSettings.O00000o0(recorder.getTouchData()));
    }
}
