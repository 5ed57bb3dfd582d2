/*
 * Checks when WidgetRate shows its rating dialog, and that accepting it opens the store page and
 * stops later prompts. rateByTimes clears the dialog record before each call, so it returns null
 * unless that call showed a dialog.
 */
package android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WidgetRateTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Dialog rateByTimes(int times) {
        ShadowDialog.reset();
        WidgetRate.showRateByTimes(activity, times);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theDialogShowsOnTheTimesThCallAndOkMarksRatedAndOpensTheStore() {
        // With times 3 the dialog shows on calls 3 and 6 and not on the others.
        assertNull(rateByTimes(3));
        assertNull(rateByTimes(3));
        assertNotNull(rateByTimes(3));
        assertNull(rateByTimes(3));
        assertNull(rateByTimes(3));
        AlertDialog dialog = (AlertDialog) rateByTimes(3);

        // Pressing the positive button marks the app rated and starts the store intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        // The intent targets the store app's package, with the widget's store link as its data.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(WidgetUtils.getGPLink(activity), store.getDataString());
        // Calls 7 to 9 would reach call 9, a multiple of 3, yet none of them shows, because the
        // app is now rated.
        for (int i = 0; i < 3; i++) {
            assertNull(rateByTimes(3));
        }
    }

    @Test
    public void showRateNeverMarksRated() {
        ShadowDialog.reset();
        // showRate shows its dialog unconditionally, so the latest dialog is its own.
        WidgetRate.showRate(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With times 1 the dialog shows on the first call, which proves the earlier acceptance did
        // not mark the app rated.
        assertNotNull(rateByTimes(1));
    }
}
