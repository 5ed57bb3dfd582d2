package com.facebook.ads.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * How a choose-your-own-ad choice was made, as logged with the selected ad.
 */
class AdSelectionData {
    private final Map<String, String> data = new HashMap<>();

    void setSelectedIndex(int index) {
        data.put("selected_index", String.valueOf(index));
    }

    void setTimeToSelectMs(int ms) {
        data.put("time_to_select_ms", String.valueOf(ms));
    }

    void setTotalTimeMs(int ms) {
        data.put("total_time_ms", String.valueOf(ms));
    }

    void setChoiceCount(int count) {
        data.put("choice_count", String.valueOf(count));
    }

    void setCountdownValue(int seconds) {
        data.put("countdown_value", String.valueOf(seconds));
    }

    void setDefaultIndex(int index) {
        data.put("default_index", String.valueOf(index));
    }

    Map<String, String> toMap() {
        return new HashMap<>(data);
    }
}
