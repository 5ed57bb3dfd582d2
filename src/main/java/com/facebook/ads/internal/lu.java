/*
 * Builds the request URL from the first execute argument plus every param, opens it off the main
 * thread and reads only the status code. onPostExecute then calls one of the listener's two
 * methods: the one taking a result on success, or the one with no arguments when anything threw.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Requests a URL in the background with the params added to its query, and tells its listener the
 * answer.
 */
public class lu extends AsyncTask<String, Void, UrlRequestResult> {
    public interface a {
        void O000000o(UrlRequestResult response);

        void O000000o();
    }

    private final Context context;
    private final Map<String, String> params;
    /**
     * Not final: O000000o(a) may swap it while the request runs. The listener set when the result
     * arrives is the one told, and null means no one is told.
     */
    private a listener;

    public lu(Context context, Map<String, String> params, a listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    public void O000000o(a listener) {
        this.listener = listener;
    }

    @Override
    protected UrlRequestResult doInBackground(String... urls) {
        // Only urls[0] is used. Params are added after any query already there, so a query a=1
        // plus param b=2 becomes a=1&b=2; null params add nothing.
        Uri.Builder uri = Uri.parse(urls[0]).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                uri.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
            connection.setRequestProperty("User-Agent", context.getPackageName());
            // getResponseCode sends the request and waits for the status; the body is never read.
            return new UrlRequestResult(connection.getResponseCode());
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(UrlRequestResult response) {
        if (listener == null) {
            return;
        }
        if (response != null) {
            listener.O000000o(response);
        } else {
            listener.O000000o();
        }
    }
}
