/*
 * Connects an activity to the I2P router app's IRouterState service and shows the dialogs that
 * steer the user to install it or start it. bind builds a RouterServiceConnection and asks the
 * activity to bind with it. unbind releases that connection and drops the cached routerState,
 * which is what getRouterState returns. The activity and listener are fixed at construction, and
 * bind and unbind are meant to be called in pairs.
 */
package app.router.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import net.i2p.android.lib.helper.R;
import net.i2p.android.router.service.IRouterState;

/**
 * Binds the I2P router's service and offers the prompts for when I2P is not installed or its
 * router is not running.
 */
public class RouterManager {
    /**
     * The intent is aimed at this package, so only that app's service can answer the bind.
     */
    static final String ROUTER_PACKAGE = "net.i2p.android.router";

    public interface ConnectionListener {
        void onConnected();
    }

    final Activity activity;
    IRouterState routerState;
    ConnectionListener connectionListener;
    private RouterServiceConnection connection;

    public RouterManager(final Activity activity, final ConnectionListener connectionListener) {
        this.activity = activity;
        this.connectionListener = connectionListener;
    }

    public IRouterState getRouterState() {
        return routerState;
    }

    /**
     * Binds the router's service; false when no installed app offers it.
     */
    public boolean bind() {
        final Intent intent = new Intent(IRouterState.class.getName());
        intent.setPackage(ROUTER_PACKAGE);
        connection = new RouterServiceConnection(this);
        final boolean bound = activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            // A failed bind leaves nothing to release, so a later unbind will not try to unbind
            // this connection.
            connection = null;
        }
        return bound;
    }

    public void unbind() {
        if (connection != null) {
            activity.unbindService(connection);
            connection = null;
        }
        // This is cleared even when nothing was bound, so getRouterState returns null after any
        // unbind.
        routerState = null;
    }

    public AlertDialog promptToInstall() {
        // show() both creates and displays the dialog; the returned dialog lets the caller dismiss
        // it later.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.i2p_android_not_installed)
                .setMessage(R.string.i2p_android_not_installed_msg)
                .setPositiveButton(R.string.install, new OpenMarketListener(this, activity))
                .setNegativeButton(android.R.string.cancel, new CancelDialogListener(this))
                .show();
    }

    public AlertDialog promptToStartRouter() {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.i2p_android_not_running)
                .setMessage(R.string.i2p_android_not_running_msg)
                .setPositiveButton(R.string.start, new StartRouterListener(this, activity))
                .setNegativeButton(android.R.string.no, new NoOpDialogListener(this))
                .show();
    }
}
