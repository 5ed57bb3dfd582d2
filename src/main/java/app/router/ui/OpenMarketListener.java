/*
 * Dialog click listener that opens the market link held in a string resource with a view intent,
 * started from the activity given at construction.
 */
package app.router.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import net.i2p.android.lib.helper.R;

class OpenMarketListener implements DialogInterface.OnClickListener {
    final Activity activity;

    OpenMarketListener(final RouterManager manager, final Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        final Uri marketUri = Uri.parse(activity.getString(R.string.market_i2p_android));
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        activity.startActivity(marketIntent);
    }
}
