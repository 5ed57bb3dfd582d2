/*
 * Collects form fields in insertion order and encodes them as a query string through Uri.Builder.
 */
package com.facebook.ads.internal;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of a request.
 */
public class FormRequestBody {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public void O00000oo(Map<String, String> values) {
        // A key already present keeps its place but takes the new value.
        fields.putAll(values);
    }

    // The fields encoded as an application/x-www-form-urlencoded body.
    String encoded() {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            builder.appendQueryParameter(field.getKey(), field.getValue());
        }
        String query = builder.build().getEncodedQuery();
        // With no fields the query is null, which becomes an empty string.
        return query == null ? "" : query;
    }
}
