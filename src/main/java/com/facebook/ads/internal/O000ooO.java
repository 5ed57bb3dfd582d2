/*
 * Dialog button handler that passes its O000000o_2 owner's o00ooooo() to the provider's current v.
 */
package com.facebook.ads.internal;

import android.content.DialogInterface;

class O000ooO implements DialogInterface.OnClickListener {

    final NativeAdProvider.O000000o_2 o0o0oo00;

    O000ooO(NativeAdProvider.O000000o_2 owner) {
        this.o0o0oo00 = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        v clickTracker = o0o0oo00.this$0.o0o;
        // Nothing happens if o0o was cleared, for example after a failed media download.
        if (clickTracker != null) {
            clickTracker.O0000o0(o0o0oo00.o00ooooo());
        }
    }
}
