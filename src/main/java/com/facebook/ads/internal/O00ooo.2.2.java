package com.facebook.ads.internal;

class O00ooo extends ci {

    final qq o0OoOoOo;

    O00ooo(qq owner, double first, double second, double third, boolean flag) {
        super(first, second, third, flag);
        this.o0OoOoOo = owner;
    }

    @Override
    protected void O000000o(boolean flag, boolean passed, cj result) {
        // Logs MRC only when the check passed; the other arguments are ignored.
        if (passed) {
            ((AdEventLogger) this.o0OoOoOo.oOO0O).O00000oO(this.o0OoOoOo.oOO0O0o, this.o0OoOoOo.O000000o(qq.b.MRC));
        }
    }
}
