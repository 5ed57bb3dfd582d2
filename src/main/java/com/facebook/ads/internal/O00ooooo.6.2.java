package com.facebook.ads.internal;

class O00ooooo extends rh {
    final ry o0OooOo0;

    O00ooooo(ry owner) {
        this.o0OooOo0 = owner;
    }

    @Override
    public void O00000Oo(gp event) {
        if (this.o0OooOo0.oOO0o0o0 && this.o0OooOo0.oOO0o0o) {
            // Cleared first, so this acts once for each time another handler sets oOO0o0o0.
            this.o0OooOo0.oOO0o0o0 = false;
            // While animating, or when flagged, the update is posted with a delay instead of applied now.
            if (ry.access$1500(this.o0OooOo0, sn.a.ANIMATING) || this.o0OooOo0.oOO0o0oO) {
                // oOO0o0oO is one-shot: it forces a single delayed update, then clears.
                this.o0OooOo0.oOO0o0oO = false;
                this.o0OooOo0.oOO0o0Oo.postDelayed(new O00oooo(this), this.o0OooOo0.oOO0o0oo);
            } else if (ry.access$1500(this.o0OooOo0, sn.a.ANIMATED)) {
                this.o0OooOo0.OOOoOo();
                this.o0OooOo0.O00000o0(true, true);
            }
        }
    }
}
