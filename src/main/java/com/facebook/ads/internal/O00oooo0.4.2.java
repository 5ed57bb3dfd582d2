package com.facebook.ads.internal;

class O00oooo0 extends qz {
    final ry o0Ooo00;

    O00oooo0(ry owner) {
        this.o0Ooo00 = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        this.o0Ooo00.OOOoOo();
        this.o0Ooo00.O00000o0(false, false);
        // Setting this lets the next O00ooooo event act again.
        this.o0Ooo00.oOO0o0o0 = true;
    }
}
