/*
 * Dialog click listener that takes no action when its button is pressed.
 */
package app.router.ui;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    CancelDialogListener(final RouterManager manager) {}

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
