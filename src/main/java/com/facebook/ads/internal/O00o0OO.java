/*
 * Click listener that does nothing while ni has no callbacks; otherwise the OOooo flag decides
 * between sending the finish-reporting-flow action to O0oOO00 and closing the flow as not
 * completed.
 */
package com.facebook.ads.internal;

import android.view.View;

class O00o0OO implements View.OnClickListener {

    final ni oO0OOOO0;

    O00o0OO(ni owner) {
        this.oO0OOOO0 = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.oO0OOOO0.OOooo0 != null) {
            if (this.oO0OOOO0.OOooo) {
                // The cast requires OOooo0 to be an O00o0OOo; any other type throws
                // ClassCastException.
                O00o0OOo callbacks = (O00o0OOo) this.oO0OOOO0.OOooo0;
                if (callbacks.oO0OoO.O0oOO00 != null) {
                    callbacks.oO0OoO.O0oOO00.O000000o("com.facebook.ads.adreporting.FINISH_AD_REPORTING_FLOW");
                }
            } else {
                ((O00o0OOo) this.oO0OOOO0.OOooo0).O000OO(false);
            }
        }
    }
}
