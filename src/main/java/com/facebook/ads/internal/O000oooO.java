/*
 * Builds and sends an ad request for an il loader. If the config's OO0ooO0 reports OO0oOOo true,
 * no request is sent and the OO0oOo0 payload goes straight to O00ooOo. Otherwise parameters from
 * the config, plus an encoded package entry, are posted through AdServerHttpClient. Any exception
 * there is reported as AD_REQUEST_FAILED.
 */
package com.facebook.ads.internal;

import android.util.Base64;

import com.facebook.ads.internal.protocol.AdErrorType;

class O000oooO implements Runnable {

    final ik o0oOOo0;
    final il o0oOOo0o;
    final boolean o0oOOo0O;

    O000oooO(il loader, ik config, boolean verbose) {
        this.o0oOOo0o = loader;
        this.o0oOOo0 = config;
        this.o0oOOo0O = verbose;
    }

    @Override
    public void run() {
        ex.O000O00o(o0oOOo0o.o0oOOoOO);
        gn.O000OO(o0oOOo0o.o0oOOoOO);
        if (o0oOOo0.OO0ooO0().OO0oOOo()) {
            try {
                o0oOOo0.OO0ooO0().O000o0O(ex.o0OO0OOO);
            } catch (AdPayloadException err) {
                // A payload exception is reported with its own type and message, yet O00ooOo below
                // still runs.
                il.access$1500(o0oOOo0o, new ib(err.OoOo0O0(), err.OoOo0o()));
            }
            o0oOOo0o.O00ooOo(o0oOOo0.OO0ooO0().OO0oOo0());
            return;
        }

        // The loader's o0oOOoo0 becomes the config's object, so the put below and FormRequestBody
        // work on it.
        o0oOOo0o.o0oOOoo0 = o0oOOo0.OO0ooOO();

        if (o0oOOo0O) {
            il.access$2700();
        }

        // Adds the app package and its installer package, Base64-encoded.
        try {
            // Package and installer names are joined by one space; NO_WRAP keeps the Base64 free
            // of line breaks. Any exception here is swallowed, so the request still goes out.
            o0oOOo0o.o0oOOoo0.put("M_BANNER_KEY", new String(Base64.encode((o0oOOo0o.o0oOOoOO.getPackageName() + " " + o0oOOo0o.o0oOOoOO.getPackageManager().getInstallerPackageName(o0oOOo0o.o0oOOoOO.getPackageName())).getBytes(), Base64.NO_WRAP)));
        } catch (Exception e) {
        }

        try {
            // NATIVE_250, NATIVE_UNKNOWN, NATIVE_BANNER and a null format all count as native,
            // which selects the client from O00000o0.
            boolean isNative = o0oOOo0.OO0oo00() == AdFormat.NATIVE_250 || o0oOOo0.OO0oo00() == AdFormat.NATIVE_UNKNOWN || o0oOOo0.OO0oo00() == AdFormat.NATIVE_BANNER || o0oOOo0.OO0oo00() == null;
            o0oOOo0o.o0oOOooo = AdServerHttpClient.O00000o0(o0oOOo0o.o0oOOoOO, isNative);
            FormRequestBody requestData = o0oOOo0o.o0oOOooo.OOO00o();
            requestData.O00000oo(o0oOOo0o.o0oOOoo0);
            // The client stays in o0oOOooo until O000oooo sets it to null when the request ends.
            o0oOOo0o.o0oOOooo.O000000o(o0oOOo0o.o0oOo00, requestData, il.access$2400(o0oOOo0o));
        } catch (Exception e) {
            il.access$1500(o0oOOo0o, new ib(AdErrorType.AD_REQUEST_FAILED, e.getMessage()));
        }
    }
}
