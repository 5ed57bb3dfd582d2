/*
 * Wraps a DialogInterface.OnClickListener and forwards each click with the same dialog and button
 * index, adding nothing of its own.
 */
package com.facebook.ads.internal;

import android.content.DialogInterface;

/**
 * A button of the two-step click dialog: hands the click to that button's listener.
 */
class O00O0o0 implements DialogInterface.OnClickListener {
    private final DialogInterface.OnClickListener listener;

    O00O0o0(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.listener.onClick(dialog, which);
    }
}
