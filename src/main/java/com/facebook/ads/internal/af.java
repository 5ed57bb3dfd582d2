/*
 * Reports a full-screen ad's impression. The ad set through O00000Oo supplies the token. The
 * viewability tracker adds its vw and vw_ms data, and the touch recorder's data is encoded into
 * "touch". Only after logImpression is the listener q told, through OOOo0oo.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.ads.AdSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * A full-screen ad's impression: reported to the ad server under the ad's token, with what was
 * seen and touched of the ad, after which its listener hears it.
 */
public class af extends p {
    private final AdInfo eventLogger;
    private final ViewabilityTracker viewabilityTracker;
    private final TouchDataRecorder touchDataRecorder;
    private final q listener;
    @Nullable
    private AdRequestInfo ad;

    public af(Context context, AdInfo eventLogger, ViewabilityTracker viewabilityTracker,
            TouchDataRecorder touchDataRecorder, q listener) {
        this.eventLogger = eventLogger;
        this.viewabilityTracker = viewabilityTracker;
        this.touchDataRecorder = touchDataRecorder;
        this.listener = listener;
    }

    /**
     * The ad whose impression is reported.
     */
    public void O00000Oo(AdRequestInfo ad) {
        this.ad = ad;
    }

    /**
     * Without an ad token nothing is reported and the listener hears nothing.
     */
    @Override
    public void OOOo0Oo() {
        // Also covers O00000Oo never having been called.
        if (ad == null || TextUtils.isEmpty(ad.getToken())) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        viewabilityTracker.addTouchData(data);
        // The touch data goes in as one encoded string under "touch", beside the tracker's keys.
        data.put("touch", AdSettings.O00000o0(touchDataRecorder.getTouchData()));
        ((AdEventLogger) eventLogger).logImpression(ad.getToken(), data);
        // Reached only when a report was logged, so the listener's call always follows a logged
        // impression.
        listener.OOOo0oo();
    }
}
