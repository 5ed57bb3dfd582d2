/*
 * Keeps the manager's router state in step with the service binding. On connect it stores the AIDL
 * proxy in routerState and notifies connectionListener if one is set. On disconnect it clears
 * routerState, so callers see null until the service binds again.
 */
package app.router.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import net.i2p.android.router.service.IRouterState;

/**
 * ServiceConnection that handles interacting with the I2P router service over its AIDL interface
 */

class RouterServiceConnection implements ServiceConnection {
    final RouterManager manager;

    RouterServiceConnection(final RouterManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        manager.routerState = IRouterState.Stub.asInterface(service);

        if(manager.connectionListener != null) {
            manager.connectionListener.onConnected();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        manager.routerState = null;
    }
}
