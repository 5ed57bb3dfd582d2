/*
 * A toolbar listener that passes the close event on to the owner's onDismiss, and does nothing
 * when OoO000 is null.
 */
package com.facebook.ads.internal;

class O00oo00o implements ToolbarView.ToolbarListener {
    final qc ooooOO00;

    O00oo00o(qc owner) {
        this.ooooOO00 = owner;
    }

    @Override
    public void onClose() {
        if (this.ooooOO00.OoO000 != null) {
            this.ooooOO00.OoO000.onDismiss();
        }
    }
}
