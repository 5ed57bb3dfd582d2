/*
 * Stores the recorder's touch data, converted to a string by AdSettings, under the given key of a
 * parameter map.
 */
package common.helpers.url.params;

import com.facebook.ads.AdSettings;
import com.facebook.ads.internal.TouchDataRecorder;

import java.util.Map;

/**
 * Adds an ad's recorded touches to a report's parameters.
 */
public class UrlBuilder {
    public static void addParams(TouchDataRecorder touchDataRecorder, Map<String, String> params, String key) {
        // An entry already under this key is replaced.
        params.put(key, AdSettings.O00000o0(touchDataRecorder.getTouchData()));
    }
}
