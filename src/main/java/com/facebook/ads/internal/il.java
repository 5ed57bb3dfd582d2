/*
 * Loads ads. O000000o stores the listener, marks the start time and runs an O000oooO task on a
 * shared cached thread pool, passing whether debug logging is on. O00ooOo parses a body string and
 * reports either a placement answer or an ib error to the listener. O00000Oo clears the listener
 * and ends the HTTP client still in use, so any later result is dropped. The static access methods
 * let the task report errors, log, and get an HTTP callback.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.settings.AdInternalSettings;

import org.json.JSONException;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends an ad request to the ad server on a background thread and tells its listener the
 * placement of the answer, or the error.
 */
public class il {
    public interface a {
        void O000000o(io response);

        void O000000o(ib error);
    }

    private static final String TAG = "FBAudienceNetwork";
    /**
     * Static, so every loader shares one pool; each request gets an idle or a new thread.
     */
    private static final ExecutorService requests = Executors.newCachedThreadPool();
    final Context o0oOOoOO;
    final AdResponseParser o0oOooOO = new AdResponseParser();
    final String o0oOo00;
    Map<String, String> o0oOOoo0;
    /**
     * Volatile, so a client stored on one thread is seen by O00000Oo on another.
     */
    volatile AdServerHttpClient o0oOOooo;
    /**
     * Start mark from ij.O000000o, an elapsedRealtime value in milliseconds.
     */
    long o0oOOooO;
    /**
     * Volatile and copied into a local before each use, so a concurrent clear cannot null it
     * between the check and the call.
     */
    private volatile a listener;

    public il(Context context) {
        this.o0oOOoOO = context.getApplicationContext();
        this.o0oOo00 = AdInternalSettings.getAdServerUrl() + "/ads";
    }

    public void O000000o(ik config, a listener) {
        this.listener = listener;
        this.o0oOOooO = ij.O000000o();
        // The log level is checked now, on the caller's thread, and handed to the task.
        requests.execute(new O000oooO(this, config, Log.isLoggable(TAG, Log.DEBUG)));
    }

    // Drops the listener and ends a request still waiting.
    public void O00000Oo() {
        listener = null;
        // A local copy, so the field cannot change between the null check and the call.
        AdServerHttpClient client = o0oOOooo;
        if (client != null) {
            client.O00000Oo();
        }
    }

    // Reads an answer: a placement goes to the listener, a server error with its code's type.
    void O00ooOo(String body) {
        in response;
        try {
            response = o0oOooOO.O000o0Oo(body);
        } catch (JSONException e) {
            // A malformed body is reported as AD_REQUEST_FAILED with the parser's message.
            access$1500(this, new ib(AdErrorType.AD_REQUEST_FAILED, e.getMessage()));
            return;
        }
        if (response.OO0oooo() == in.a.ERROR) {
            AdErrorResponse error = (AdErrorResponse) response;
            // The server's code and message are logged before they become an error.
            access$1900(this, error.OOO00o0(), error.OOO00Oo());
            // The code and ERROR_MESSAGE go to AdErrorType.O000000o to choose the type; the
            // server's message is kept as it is.
            access$1500(this, new ib(AdErrorType.O000000o(error.OOO00o0(), AdErrorType.ERROR_MESSAGE), error.OOO00Oo()));
            return;
        }
        a current = listener;
        if (current != null) {
            // Any answer whose kind is not ERROR is cast to io, so the parser must build only io
            // for the AD kind.
            current.O000000o((io) response);
        }
    }

    static void access$1500(il loader, ib error) {
        a current = loader.listener;
        if (current != null) {
            current.O000000o(error);
        }
    }

    static void access$1900(il loader, int code, String message) {
        Log.w(TAG, "Ad server error " + code + ": " + message);
    }

    static is access$2400(il loader) {
        return new O000oooo(loader);
    }

    static void access$2700() {
        Log.d(TAG, "Sending ad request");
    }
}
