/*
 * A viewability check for an AdViewBase. When the check reports passed, it logs an MRC video event
 * with the owner's client token and built parameters; a failed check logs nothing.
 */
package com.facebook.ads.internal;

class O00ooo extends VideoViewabilityCheck {

    final AdViewBase o0OoOoOo;

    O00ooo(AdViewBase owner, double first, double second, double third, boolean flag) {
        super(first, second, third, flag);
        this.o0OoOoOo = owner;
    }

    @Override
    protected void O000000o(boolean flag, boolean passed, cj result) {
        if (passed) {
            ((AdEventLogger) this.o0OoOoOo.adInfo).logVideoEvent(this.o0OoOoOo.clientToken, this.o0OoOoOo.buildParams(AdViewBase.ReportType.MRC));
        }
    }
}
