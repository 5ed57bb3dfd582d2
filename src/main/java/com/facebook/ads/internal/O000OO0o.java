/*
 * Tracks ServiceBinder's bound state. Connecting sets isBound. Disconnecting clears isBound and
 * unbinds the owner's own serviceConnection from service.
 */
package com.facebook.ads.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class O000OO0o implements ServiceConnection {
  final ServiceBinder o0O0oo0o;

  O000OO0o(ServiceBinder owner) {
    this.o0O0oo0o = owner;
  }

  public void onServiceConnected(ComponentName name, IBinder binder) {
    o0O0oo0o.isBound = true;
  }

  public void onServiceDisconnected(ComponentName name) {
    o0O0oo0o.isBound = false;
    o0O0oo0o.service.unbindService(o0O0oo0o.serviceConnection);
  }
}
