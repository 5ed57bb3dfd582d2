/*
 * Forwards its three lifecycle points to a ServiceBinder that is built with the service itself
 * when the field is initialized.
 */
package com.facebook.ads.internal.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.facebook.ads.internal.ServiceBinder;
import com.facebook.ads.internal.cz;

/**
 * The service a host binds to reach the SDK in another process. ServiceBinder does the work.
 */
public class AdsMessengerService extends Service {
    private final cz binder = new ServiceBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // Called after super.onCreate, so the service is set up before the binder starts.
        this.binder.initialize();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder.onBind(intent);
    }

    @Override
    public void onDestroy() {
        // The binder tears down before super.onDestroy, the reverse of the order used on create.
        this.binder.onDestroy();
        super.onDestroy();
    }
}
