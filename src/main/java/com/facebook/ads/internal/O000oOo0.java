/*
 * Starts or stops playback of hq's o0O0o0o0 as viewability changes; both callbacks return at once
 * while o0O0o0o0 is null.
 */
package com.facebook.ads.internal;

class O000oOo0 extends ViewabilityChecker.Listener {

    final hq oOOOOOo;

    O000oOo0(hq manager) {
        this.oOOOOOo = manager;
    }

    @Override
    public void onViewable() {
        if (oOOOOOo.o0O0o0o0 == null)
            return;

        // Auto-start needs o0O0oo0O false and either o0O0o0oo or the access$2600 check; both flags
        // are then cleared, so o0O0o0oo counts for one viewable event.
        if (!oOOOOOo.o0O0oo0O && (oOOOOOo.o0O0o0oo || hq.access$2600(oOOOOOo)))
            hq.access$1700(oOOOOOo, PlaybackStartReason.AUTO_STARTED);

        oOOOOOo.o0O0o0oo = false;
        oOOOOOo.o0O0oo0O = false;
    }

    @Override
    public void onNotViewable() {
        if (oOOOOOo.o0O0o0o0 == null)
            return;

        oOOOOOo.o0O0o0o0.stop();
    }
}
