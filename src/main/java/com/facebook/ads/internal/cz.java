/*
 * AdsMessengerService calls initialize on create, onBind for each bind, and onDestroy last.
 */
package com.facebook.ads.internal;

import android.content.Intent;
import android.os.IBinder;

/**
 * What the messenger service hands its lifecycle to.
 */
public interface cz {
    void initialize();

    IBinder onBind(Intent intent);

    void onDestroy();
}
