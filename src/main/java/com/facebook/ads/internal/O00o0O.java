/*
 * Click listener that finishes the activity through the given ActivityHelper; the nf owner
 * argument is not stored.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0O implements View.OnClickListener {
    final ActivityHelper ooOOO00O;

    O00o0O(nf owner, ActivityHelper controller) {
        this.ooOOO00O = controller;
    }

    @Override
    public void onClick(View view) {
        this.ooOOO00O.finishActivity();
    }
}
