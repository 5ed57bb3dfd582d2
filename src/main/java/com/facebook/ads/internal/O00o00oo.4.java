package com.facebook.ads.internal;

class O00o00oo implements Runnable {

    final my oO0O0oO0;

    O00o00oo(my owner) {
        this.oO0O0oO0 = owner;
    }

    @Override
    public void run() {
        // Does nothing if OOoOoo0 is still null when this runs.
        if (this.oO0O0oO0.OOoOoo0 != null) {
            this.oO0O0oO0.OOoOoo0.setCloseButtonStyle(mn.a.CROSS);
            this.oO0O0oO0.OOoOoo0.O0000Oo0(true);
        }
    }
}
