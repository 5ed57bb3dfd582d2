/*
 * Every bind gets a new plain Binder with no methods, so a bind keeps the connection and carries
 * nothing else.
 */
package com.facebook.ads.internal.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound by the messenger service so that the two processes keep each other's priority. It does no
 * work of its own.
 */
public class AdsProcessPriorityService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
