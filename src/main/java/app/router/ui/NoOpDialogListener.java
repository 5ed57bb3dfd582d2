/*
 * Dialog click listener that takes no action when its button is pressed.
 */
package app.router.ui;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    NoOpDialogListener(final RouterManager manager) {}

    @Override
    public void onClick(DialogInterface dialog, int id) {

    }
}
