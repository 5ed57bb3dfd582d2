package com.facebook.ads.internal;

class O00ooo00 extends gr {
    final qp o0OoOo0O;

    O00ooo00(qp owner) {
        this.o0OoOo0O = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        // The first event is only recorded; later ones are logged as resumes.
        if (!this.o0OoOo0O.oOO0Ooo) {
            // The flag never resets here, so the first event is never logged as RESUME.
            this.o0OoOo0O.oOO0Ooo = true;
            return;
        }

        ((hi) this.o0OoOo0O.oOO0O).O00000oO(this.o0OoOo0O.oOO0O0o, this.o0OoOo0O.O000000o(qq.b.RESUME));
    }

    @Override
    public Class<rg> OO0O0o() {
        return rg.class;
    }
}
