package com.facebook.ads.internal;

class O00o00O extends rb {

    final my o0Ooo0OO;

    @Override
    public void O00000Oo(gp event) {
        // Every event of this type goes to access$1600 with the same fixed reason string.
        my.access$1600(this.o0Ooo0OO, "VideoPlayBackError");
    }

    O00o00O(my owner) {
        this.o0Ooo0OO = owner;
    }
}
