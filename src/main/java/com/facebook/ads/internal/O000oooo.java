/*
 * Handles the HTTP result of the il request. A non-null response body goes to O00ooOo. A jd
 * failure is parsed for a server error, falling back to NETWORK_ERROR. Any other exception becomes
 * NETWORK_ERROR with its message. Success and jd failure both pass o0oOOooO to ij.O00000Oo and
 * drop o0oOOooo.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdErrorType;

import org.json.JSONException;

class O000oooo extends is {

    final il o0oOoo0o;

    O000oooo(il loader) {
        this.o0oOoo0o = loader;
    }

    @Override
    public void O000000o(Exception e) {
        // The class must match jd exactly; a subclass takes the else branch.
        if (jd.class.equals(e.getClass())) {
            jd err = (jd) e;
            ij.O00000Oo(o0oOoo0o.o0oOOooO);
            o0oOoo0o.o0oOOooo = null;

            try {
                /** Restore original API error by descriptive message. */
                HttpResponse body = err.OoOo0O();
                if (body != null) {
                    String s = body.o00OOOOO();
                    in response = o0oOoo0o.o0oOooOO.O000o0Oo(s);
                    if (response.OO0oooo() == in.a.ERROR) {
                        AdErrorResponse error = (AdErrorResponse) response;
                        String errorMessage = error.OOO00Oo();
                        // OOO00o0's value maps to an AdErrorType, defaulting to ERROR_MESSAGE;
                        // access$1900 gets that raw value and the message first.
                        AdErrorType noIconApiError = AdErrorType.O000000o(error.OOO00o0(), AdErrorType.ERROR_MESSAGE);
                        il.access$1900(o0oOoo0o, error.OOO00o0(), errorMessage);
                        // Without a server message, the raw body s becomes the message.
                        il.access$1500(o0oOoo0o, new ib(noIconApiError, (errorMessage != null) ? errorMessage : s));
                        // Returning skips the NETWORK_ERROR fallback below.
                        return;
                    }
                }
            } catch (JSONException err2) {
                // Ignore formatting errors since we'll apply fallback error.
            }

            il.access$1500(o0oOoo0o, new ib(AdErrorType.NETWORK_ERROR, err.getMessage()));
        } else {
            il.access$1500(o0oOoo0o, new ib(AdErrorType.NETWORK_ERROR, e.getMessage()));
        }
    }

    @Override
    public void O00000Oo(HttpResponse response) {
        // A null response is ignored, with no cleanup and no callback.
        if (response != null) {
            String s = response.o00OOOOO();
            ij.O00000Oo(o0oOoo0o.o0oOOooO);
            o0oOoo0o.o0oOOooo = null;
            o0oOoo0o.O00ooOo(s);
        }
    }
}
