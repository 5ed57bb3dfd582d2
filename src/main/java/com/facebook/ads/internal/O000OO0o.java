package com.facebook.ads.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class O000OO0o implements ServiceConnection {
  final eb o0O0oo0o;

  O000OO0o(eb owner) {
    this.o0O0oo0o = owner;
  }

  public void onServiceConnected(ComponentName name, IBinder binder) {
    o0O0oo0o.o0O0O0o0 = true;
  }

  /**
   * Unbinding on disconnect stops the system from rebinding the service; the flag is cleared
   * first.
   */
  public void onServiceDisconnected(ComponentName name) {
    o0O0oo0o.o0O0O0o0 = false;
    o0O0oo0o.o0O0O0o.unbindService(o0O0oo0o.o0O0O0oO);
  }
}
