/*
 * A TextView whose setAlignment passes the gravity straight to setGravity.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.TextView;

/**
 * The ad's label.
 */
class ot extends TextView {
    ot(Context context) {
        super(context);
    }

    void setAlignment(int gravity) {
        setGravity(gravity);
    }
}
