package com.facebook.ads.internal;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a request's form fields to the ad server and hands the answer to a callback. Native ads
 * get a longer read timeout, as their answers carry more.
 */
public class AdServerHttpClient {
    private final String userAgent;
    private final int readTimeoutMs;
    private volatile HttpURLConnection connection;

    private AdServerHttpClient(String userAgent, int readTimeoutMs) {
        this.userAgent = userAgent;
        this.readTimeoutMs = readTimeoutMs;
    }

    public static AdServerHttpClient O00000o0(Context context, boolean isNative) {
        return new AdServerHttpClient(context.getPackageName(), isNative ? 30000 : 15000);
    }

    public FormRequestBody OOO00o() {
        return new FormRequestBody();
    }

    // Runs on the calling thread: an error status ends in jd, a failed connection in its exception.
    public void O000000o(String url, FormRequestBody fields, is callback) {
        HttpResponse response;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(readTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(fields.encoded().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            response = new HttpResponse(status, in == null ? null : read(in));
        } catch (Exception e) {
            callback.O000000o(e);
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (response.OOO0O0() >= 400) {
            callback.O000000o(new jd(response));
        } else {
            callback.O00000Oo(response);
        }
    }

    // Ends a request still waiting for its answer.
    void O00000Oo() {
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
