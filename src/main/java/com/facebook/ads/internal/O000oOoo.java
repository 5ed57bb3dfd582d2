/*
 * Handles the result of a media download for one v. Success stores it as the provider's o0o and
 * notifies the listener; failure discards the stored o0o and reports CACHE_FAILURE_ERROR.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.protocol.AdErrorType;

class O000oOoo implements fa {

    final v o0o0oOO;
    final NativeAdProvider o0o0oOOo;
    final boolean o0o0oOOO;

    O000oOoo(NativeAdProvider manager, v media, boolean notifyLoaded) {
        this.o0o0oOOo = manager;
        this.o0o0oOO = media;
        this.o0o0oOOO = notifyLoaded;
    }

    @Override
    public void O000000o() {
        o0o0oOOo.o0o = o0o0oOO;
        if (o0o0oOOo.o0o0ooo0 != null) {
            // onMediaDownloaded fires only when o0oO0Oo equals hr.ALL and the access$1500 check is
            // false.
            if (o0o0oOOo.o0oO0Oo.equals(hr.ALL) && !NativeAdProvider.access$1500(o0o0oOOo)) {
                O000oo0 bridge = (O000oo0) o0o0oOOo.o0o0ooo0;
                bridge.o0o0oOo0.onMediaDownloaded(bridge.o0o0oOo);
            }
            // With o0o0oOOO set at construction, onAdLoaded follows in the same call, after any
            // onMediaDownloaded.
            if (o0o0oOOO) {
                O000oo0 bridge = (O000oo0) o0o0oOOo.o0o0ooo0;
                bridge.o0o0oOo0.onAdLoaded(bridge.o0o0oOo);
            }
        }
    }

    @Override
    public void O00000Oo() {
        // OOo0OoO runs on the stored v before the field is nulled; afterwards O000ooO finds no v
        // and does nothing.
        if (o0o0oOOo.o0o != null) {
            o0o0oOOo.o0o.OOo0OoO();
            o0o0oOOo.o0o = null;
        }

        if (o0o0oOOo.o0o0ooo0 != null) {
            ib noiconLocalError = new ib(AdErrorType.CACHE_FAILURE_ERROR, "Failed to download a media.");
            O000oo0 bridge = (O000oo0) o0o0oOOo.o0o0ooo0;
            bridge.o0o0oOo0.onError(bridge.o0o0oOo, AdError.O000000o(noiconLocalError));
        }
    }
}
