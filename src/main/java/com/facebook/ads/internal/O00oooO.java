/*
 * A ContentObserver that makes the AdViewBase report its volume whenever a watched content change
 * arrives on the given Handler.
 */
package com.facebook.ads.internal;

import android.database.ContentObserver;
import android.os.Handler;

class O00oooO extends ContentObserver {
    private final AdViewBase O00OOoO;

    O00oooO(Handler handler, AdViewBase owner) {
        super(handler);
        this.O00OOoO = owner;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return false;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.O00OOoO.reportVolume();
    }
}
