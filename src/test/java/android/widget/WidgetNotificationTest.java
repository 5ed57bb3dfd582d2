/*
 * Drives WidgetNotification.checkNotification against a local NoticeServer. That server is started
 * once for the class and serves a JSON file that each test rewrites. The check helper waits for
 * the background fetch thread, then runs the main looper so that any dialog gets shown. It returns
 * the latest dialog and resets the record. The tests cover a notice shown only once, an expired
 * notice, pro mode and a finished activity.
 */
package android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import notice.NoticeServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class WidgetNotificationTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private static Path file;
    private static NoticeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The file is static and is rewritten by notice(), so each test controls what the server
        // returns next.
        file = Files.createTempFile("notice", ".json");
        server = new NoticeServer(8765, file);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // The widget's package is instrumented, so it reads Robolectric's clock.
    private void notice(String id, long end) throws Exception {
        // The end time is in milliseconds on the same clock the widget reads; now plus 60000 is
        // one minute ahead.
        String json = "{\"noti_id\":\"" + id + "\",\"noti_end\":" + end + ",\"noti_title\":\"News\","
                + "\"noti_msg\":\"Out now\",\"noti_action\":\"https://example.org/news\"}";
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    private Dialog check() throws InterruptedException {
        // Threads that exist before the call are noted, so only the fetch thread it starts is
        // waited for.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        WidgetNotification.checkNotification(activity);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Unnamed Java threads get names starting "Thread-", which is how the fetch thread is
            // recognised.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(10000);
            }
        }
        // The dialog is posted to the main looper, so it appears only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reset lets the next check return null when no new dialog appears.
        ShadowDialog.reset();
        return dialog;
    }

    @Test
    public void aNoticeShowsOnceAndOkOpensItsAction() throws Exception {
        notice("n1", ShadowSystem.currentTimeMillis() + 60000);

        AlertDialog dialog = (AlertDialog) check();
        // The positive button must open the notice's action link as the next started activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.org/news", opened.getDataString());
        // The same notice id checked again shows no dialog.
        assertNull(check());
    }

    @Test
    public void aNoticePastItsEndOrForAProUserShowsNothing() throws Exception {
        // An end time one second in the past counts as expired.
        notice("n2", ShadowSystem.currentTimeMillis() - 1000);
        assertNull(check());

        notice("n3", ShadowSystem.currentTimeMillis() + 60000);
        WidgetPro.setProVersion(activity, true);
        // The pro flag blocks the notice, so n3 has not been shown yet and appears once the flag
        // is cleared.
        assertNull(check());
        WidgetPro.setProVersion(activity, false);
        assertTrue(check() instanceof AlertDialog);
    }

    @Test
    public void aNoticeFetchedAfterTheActivityFinishedShowsNothing() throws Exception {
        notice("n4", ShadowSystem.currentTimeMillis() + 60000);
        // A fetch that completes after the activity has finished must not show a dialog.
        activity.finish();
        assertNull(check());
    }
}
