package com.facebook.ads.internal;

class O00ooo0o extends gr {
    final qp o0OoOo0o;

    O00ooo0o(qp owner) {
        this.o0OoOo0o = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        int first = ((qy) event).OO0O0OO();
        int second = ((qy) event).OO0O0Oo();
        // Skips when oOO0Ooo0 is positive, both values are equal, and second exceeds oOO0Ooo0.
        if (this.o0OoOo0o.oOO0Ooo0 <= 0 || first != second || second <= this.o0OoOo0o.oOO0Ooo0) {
            // Under first+500, second is used, or oOO0Ooo0 if second is zero; first 1000, second
            // 1600 uses 1000.
            if (second < first + 500) {
                if (second != 0) {
                    this.o0OoOo0o.O00O0Oo(second);
                } else {
                    this.o0OoOo0o.O00O0Oo(this.o0OoOo0o.oOO0Ooo0);
                }
            } else {
                this.o0OoOo0o.O00O0Oo(first);
            }
        }
    }

    @Override
    public Class<qy> OO0O0o() {
        return qy.class;
    }
}
