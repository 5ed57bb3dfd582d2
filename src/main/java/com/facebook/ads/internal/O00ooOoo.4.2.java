package com.facebook.ads.internal;

class O00ooOoo extends gr {
    final qp o0OoOo00;

    O00ooOoo(qp owner) {
        this.o0OoOo00 = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        re videoEvent = (re) event;
        ((hi) this.o0OoOo00.oOO0O).O00000oO(this.o0OoOo00.oOO0O0o, this.o0OoOo00.O000000o(qq.b.PAUSE));
        // The third argument is true only below 2000: 1999 gives true, 2000 gives false.
        this.o0OoOo00.O000000o(videoEvent.OO0O0OO(), false, videoEvent.OO0O0OO() < ((double) 2000));
    }

    @Override
    public Class<re> OO0O0o() {
        return re.class;
    }
}
