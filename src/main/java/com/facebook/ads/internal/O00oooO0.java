/*
 * Ties a VideoViewabilityCheck to an AdViewBase, so a pass is reported through the owner's adInfo,
 * cast to AdEventLogger, with its clientToken.
 */
package com.facebook.ads.internal;

class O00oooO0 extends VideoViewabilityCheck {
    final AdViewBase o0O000Oo;

    /**
     * The three doubles and the flag go unchanged to VideoViewabilityCheck's constructor.
     */
    O00oooO0(AdViewBase owner, double first, double second, double third, boolean flag) {
        super(first, second, third, flag);
        this.o0O000Oo = owner;
    }

    @Override
    protected void O000000o(boolean flag, boolean passed, cj result) {
        // Logs VIEWABLE_IMPRESSION only when the check passed; other arguments are ignored.
        if (passed) {
            ((AdEventLogger) this.o0O000Oo.adInfo).logVideoEvent(this.o0O000Oo.clientToken, this.o0O000Oo.buildParams(AdViewBase.ReportType.VIEWABLE_IMPRESSION));
        }
    }
}
