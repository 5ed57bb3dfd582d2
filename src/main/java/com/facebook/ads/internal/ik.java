/*
 * Holds a context, the request parameters and a payload wrapper made from a string at
 * construction. The form map takes the request's placement, type, template, format, ad count and
 * video cache flag. It adds the request id only when one is present, then the device id cached in
 * ex, then every entry of the map that bk.O0000Oo_3 returns for the context.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.CacheFlag;

import java.util.HashMap;
import java.util.Map;

/**
 * What one ad request asks for: the request's placement, format, template, ad count and cache
 * flags, with the shared request parameters (bundle, device fields, session id), or the payload
 * that stands in for the request.
 */
public class ik {
    private final Context context;
    private final AdRequestParams request;
    private final AdPayload payload;

    ik(Context context, AdRequestParams request, String payload) {
        this.context = context;
        this.request = request;
        this.payload = new AdPayload(payload);
    }

    public AdPayload OO0ooO0() {
        return payload;
    }

    public AdFormat OO0oo00() {
        return request.sizeType;
    }

    // The form fields of the request.
    public Map<String, String> OO0ooOO() {
        Map<String, String> fields = new HashMap<>();
        fields.put("PLACEMENT_ID", request.placementId);
        // String.valueOf turns a null into the text null, so these keys are always present.
        fields.put("PLACEMENT_TYPE", String.valueOf(request.placementType));
        fields.put("TEMPLATE", String.valueOf(request.template));
        fields.put("AD_FORMAT", String.valueOf(request.sizeType));
        fields.put("NUM_ADS_REQUESTED", String.valueOf(request.adCount));
        // true only when VIDEO is among the request's cache flags.
        fields.put("VIDEO_CACHE", String.valueOf(request.o00OooOo.contains(CacheFlag.VIDEO)));
        if (request.o0O00o0 != null) {
            fields.put("REQUEST_ID", request.o0O00o0);
        }
        // Read straight from ex's field, so it holds the id only if ex.O000O00o has already stored
        // one.
        fields.put("DEVICE_ID", String.valueOf(ex.o0OO0OOO));
        // Added last, so any key it shares with the entries above replaces their value.
        fields.putAll(bk.O0000Oo_3(context));
        return fields;
    }
}
