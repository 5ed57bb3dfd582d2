/*
 * Click listener that, when ni holds callbacks, opens the URI built from cm.O00oOooo if that value
 * is non-empty, then calls O0o0oO0 on the report view's O0oOO0O.
 */
package com.facebook.ads.internal;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class O00o0OOO implements View.OnClickListener {

    final ni oO0OOOO;

    O00o0OOO(ni owner) {
        this.oO0OOOO = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.oO0OOOO.OOooo0 != null) {
            O00o0OOo callbacks = (O00o0OOo) this.oO0OOOO.OOooo0;
            // A null or empty value skips opening the URI but not the O0o0oO0 call.
            if (!TextUtils.isEmpty(cm.O00oOooo(callbacks.oO0OoO.getContext()))) {
                lw.O000000o(new lw(), callbacks.oO0OoO.getContext(), Uri.parse(cm.O00oOooo(callbacks.oO0OoO.getContext())), callbacks.oO0OoO.o0Oo0o0);
            }
            callbacks.oO0OoO.O0oOO0O.O0o0oO0();
        }
    }
}
