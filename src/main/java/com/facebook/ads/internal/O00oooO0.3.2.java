package com.facebook.ads.internal;

class O00oooO0 extends ci {
    final qq o0O000Oo;

    O00oooO0(qq owner, double first, double second, double third, boolean flag) {
        super(first, second, third, flag);
        this.o0O000Oo = owner;
    }

    @Override
    protected void O000000o(boolean flag, boolean passed, cj result) {
        // Logs VIEWABLE_IMPRESSION only when the check passed; other arguments are ignored.
        if (passed) {
            ((AdEventLogger) this.o0O000Oo.oOO0O).O00000oO(this.o0O000Oo.oOO0O0o, this.o0O000Oo.O000000o(qq.b.VIEWABLE_IMPRESSION));
        }
    }
}
