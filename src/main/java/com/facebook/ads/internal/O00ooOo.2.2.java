package com.facebook.ads.internal;

class O00ooOo implements Runnable {
    final qp oOO0O0o0;

    O00ooOo(qp owner) {
        this.oOO0O0o0 = owner;
    }

    @Override
    public void run() {
        // Passes all eleven handler fields in one array; one left out here is not passed.
        this.oOO0O0o0.oOO0OoOo.O00OooO().O00000Oo(new gr[]{this.oOO0O0o0.oOO0OOo, this.oOO0O0o0.oOO0Oo0, this.oOO0O0o0.oOO0OOoO, this.oOO0O0o0.oOO0Oo00, this.oOO0O0o0.oOO0OOoo, this.oOO0O0o0.oOO0Oo0O, this.oOO0O0o0.oOO0Oo0o, this.oOO0O0o0.oOO0Oo, this.oOO0O0o0.oOO0OoO0, this.oOO0O0o0.oOO0OoOO, this.oOO0O0o0.oOO0OoO});
    }
}
