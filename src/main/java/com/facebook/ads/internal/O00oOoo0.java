package com.facebook.ads.internal;

class O00oOoo0 implements pm.a {
    final O00oOoo oOO000o;
    final pu oOO000o0;

    O00oOoo0(O00oOoo parent, pu item) {
        this.oOO000o = parent;
        this.oOO000o0 = item;
    }

    // The card's media is ready: its viewability checks start.
    @Override
    public void onAssetsLoaded() {
        if (oOO000o.O0OOOOo != null) {
            oOO000o.O0OOOOo.start();
        }
    }
}
