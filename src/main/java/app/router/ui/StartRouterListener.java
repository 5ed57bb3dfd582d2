/*
 * Dialog click listener that asks for the router to start by launching the START_I2P action for a
 * result, with request code 9857 passed back to the activity's onActivityResult.
 */
package app.router.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class StartRouterListener implements DialogInterface.OnClickListener {
    final Activity activity;

    StartRouterListener(final RouterManager manager, final Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        final Intent startI2PDroid = new Intent("net.i2p.android.router.START_I2P");
        activity.startActivityForResult(startI2PDroid, 9857);
    }
}
