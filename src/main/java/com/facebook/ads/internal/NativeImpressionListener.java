/*
 * Runs when the ViewabilityChecker of a bound NativeAdProvider reports the container viewable. It
 * stops the checker and tells the weakly held extra listener. Then, once per o0oO00o0 gate, it
 * hands the bound views and the copied values to o0oO00o, calls OOOo0Oo, and calls the app's
 * onLoggingImpression.
 */
package com.facebook.ads.internal;

class NativeImpressionListener extends ViewabilityChecker.Listener {

    final NativeAdProvider oOOOOOoO;

    NativeImpressionListener(NativeAdProvider manager) {
        this.oOOOOOoO = manager;
    }

    @Override
    public void onViewable() {
        oOOOOOoO.o0oO00O.stop();

        // get() may return null, so the value is checked before it is used.
        if (oOOOOOoO.o0oO00OO != null && oOOOOOoO.o0oO00OO.get() != null) {
            oOOOOOoO.o0oO00OO.get().onViewable();
        }

        // The o0oO00o0 check and the OOOO0O call gate the setup below. The setup also needs
        // o0oO00o, o0oO000 and o0oO000o to be non-null.
        if (!oOOOOOoO.o0oO00o0.OOOO0OO()) {
            oOOOOOoO.o0oO00o0.OOOO0O();

            // These checks cover a provider that is unbound or not loaded. For example, after
            // unregisterView o0oO000 is null, so the setup and the app callback are skipped even
            // though OOOO0O has already been called.
            if (oOOOOOoO.o0oO00o != null && oOOOOOoO.o0oO000 != null && oOOOOOoO.o0oO000o != null) {
                oOOOOOoO.o0oO00o.O0000OoO(oOOOOOoO.o0oO000);
                oOOOOOoO.o0oO00o.O000000o(oOOOOOoO.o0oO000o);
                oOOOOOoO.o0oO00o.O000000o(oOOOOOoO.o0oO0);
                oOOOOOoO.o0oO00o.O000OOo0(oOOOOOoO.o0oO0O0);
                oOOOOOoO.o0oO00o.O000OOo(oOOOOOoO.o0oO0O);
                oOOOOOoO.o0oO00o.O000OOoo(oOOOOOoO.o0oO0OO0);
                // access$3200 reports whether a MediaView is bound now, not whether one was bound
                // at bind time.
                oOOOOOoO.o0oO00o.O000OOoO(NativeAdProvider.access$3200(oOOOOOoO));
                oOOOOOoO.o0oO00o.O000000o(oOOOOOoO.o0oO0OoO);
                oOOOOOoO.o0oO00o.O000Oo00(oOOOOOoO.o0oO0OO);
                oOOOOOoO.o0oO00o.O000000o(AutoplayBehaviorMapper.toValue(oOOOOOoO.o0oO000O));
                oOOOOOoO.o0oO00o.O000oOOO(oOOOOOoO.o0oO0o00);
                // Called last, after every setter above has run.
                oOOOOOoO.o0oO00o.OOOo0Oo();
                if (oOOOOOoO.o0o0ooo0 != null) {
                    // setAdListener stores an O000oo0 here, so the cast holds for listeners set
                    // that way. Its two fields carry the app's listener and the ad.
                    O000oo0 bridge = (O000oo0) oOOOOOoO.o0o0ooo0;
                    bridge.o0o0oOo0.onLoggingImpression(bridge.o0o0oOo);
                }
            }
        }
    }
}
