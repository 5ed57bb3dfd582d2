package com.facebook.ads.internal;

import android.view.View;

class O00o0O implements View.OnClickListener {
    final ec ooOOO00O;

    /**
     * owner is not stored; clicks only reach the ec controller.
     */
    O00o0O(nf owner, ec controller) {
        this.ooOOO00O = controller;
    }

    @Override
    public void onClick(View view) {
        this.ooOOO00O.O00000o();
    }
}
