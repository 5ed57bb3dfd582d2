/*
 * Callback bound to one MediaView. attachView hands the view to a static MediaView access method,
 * and setVisible writes the flag directly into its OOOO0o0 field.
 */
package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.ViewCallback;

class O00000o0_2 implements ViewCallback {
    final MediaView o00oOOO;

    O00000o0_2(MediaView mediaView) {
        this.o00oOOO = mediaView;
    }

    @Override
    public void attachView(View view) {
        MediaView.access$1500(o00oOOO, view);
    }

    @Override
    public void setVisible(boolean visible) {
        o00oOOO.OOOO0o0 = visible;
    }
}
