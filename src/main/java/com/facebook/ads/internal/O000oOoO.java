/*
 * Routes events from a loaded v to the NativeAdProvider's public listener, reached by casting
 * o0o0ooo0 to O000oo0. Clicks on child ads are hooked to the same listener when the v lists
 * children. Errors go out as AdError. Impression callbacks are refused.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.adapters.AdAdapter;

class O000oOoO extends o {

    final NativeAdProvider oO0oO0O;

    O000oOoO(NativeAdProvider manager) {
        this.oO0oO0O = manager;
    }

    @Override
    public void O000000o(v clickTracker) {
        // access$1800 runs before the null check, so it happens whether or not a listener is
        // registered.
        NativeAdProvider.access$1800(oO0oO0O, clickTracker, true);

        if (oO0oO0O.o0o0ooo0 != null) {
            // Each child gets the same O000oOo, so a click on any child calls onAdClicked with
            // this parent ad, not the child.
            if (clickTracker.OOoO000() != null) {
                // Forward clicks on the child ads to this ad's listener.
                O000oOo forwarder = new O000oOo(this);
                for (NativeAdProvider child : clickTracker.OOoO000()) {
                    NativeAdProvider.access$1700(child, forwarder);
                }
            }
        }
    }

    @Override
    public void O00000o0(ib adError) {
        if (oO0oO0O.o0o0ooo0 != null) {
            O000oo0 bridge = (O000oo0) oO0oO0O.o0o0ooo0;
            // AdError.O000000o turns the ib into the public AdError that onError expects.
            bridge.o0o0oOo0.onError(bridge.o0o0oOo, AdError.O000000o(adError));
        }
    }

    @Override
    public void OOOOOo() {
        if (oO0oO0O.o0o0ooo0 != null) {
            O000oo0 bridge = (O000oo0) oO0oO0O.o0o0ooo0;
            bridge.o0o0oOo0.onAdClicked(bridge.o0o0oOo);
        }
    }

    @Override
    public void O00000Oo(AdAdapter adAdapter) {
        // The adapter event is forwarded to o0o0oooO only when that field is set.
        if (oO0oO0O.o0o0oooO != null) {
            oO0oO0O.o0o0oooO.O0Ooo00();
        }
    }

    @Override
    public void OOOOOoO() {
        // Reaching this method always throws.
        throw new IllegalStateException("Native ads manager their own impressions.");
    }
}
