package com.facebook.ads.internal;

class O00oo0oo implements Runnable {
    final qo ooooOoOO;

    O00oo0oo(qo owner) {
        this.ooooOoOO = owner;
    }

    @Override
    public void run() {
        // Reposts itself after each tick until OoO0O0O is set.
        if (!this.ooooOoOO.OoO0O0O) {
            this.ooooOoOO.OoO0O0.O000000o(new rk(this.ooooOoOO.O0000Oo0()));
            this.ooooOoOO.OoO0O00.postDelayed(this, this.ooooOoOO.OoO0OO0);
        }
    }
}
