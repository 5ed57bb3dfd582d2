/*
 * Starts the local notice and ad servers, builds ExampleActivity through its full lifecycle, and
 * prints the state of each ad and dialog as the calls in onCreate play out. Replies from the
 * servers arrive off the main looper, so the test alternates Thread.sleep with idling the looper
 * to let their callbacks run. Nothing is asserted; the printed lines are the result. The finally
 * block stops both servers and clears AdInternalSettings.oOOO000, which is static and would
 * otherwise carry over into later tests.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adserver.AdServer;
import com.facebook.ads.internal.settings.AdInternalSettings;
import notice.NoticeServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Runs the README's example against the notice server stand-in and prints what each call did. */
@RunWith(RobolectricTestRunner.class)
public class ExampleTest {

    @Test
    public void example() throws Exception {
        NoticeServer notices = new NoticeServer(8765, Paths.get("stubs/notice/notice.json"));
        // 8766 is the port ExampleActivity sets as its ad server address, so the activity's
        // requests reach this server.
        AdServer ads = new AdServer(8766, Paths.get("stubs/adserver/ads.properties"), Paths.get("stubs/adserver/files").toAbsolutePath());
        try {
            ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
            System.out.println("interstitial loading: " + activity.interstitial.isLoading());
            System.out.println("rate dialog shown: " + (ShadowDialog.getLatestDialog() != null));
            // The sleep gives the servers' replies time to arrive, and the idle that follows runs
            // the callbacks they posted.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("interstitial loaded: " + activity.interstitial.isLoaded());
            System.out.println("banner shown: " + (activity.banner.getChildCount() == 1));
            Thread.sleep(500); // the ad's image is precached
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("notice dialog shown: " + ShadowDialog.getShownDialogs().size() + " dialogs in all");
            System.out.println("native ad loaded: " + activity.nativeAd.isAdLoaded() + ", " + activity.nativeAd.getAdHeadline());
            activity.showNativeAd();
            System.out.println("native ad bound to its layout and MediaView");
            // Two seconds of looper time let any delayed work posted by the binding run before the
            // ad is destroyed.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            activity.nativeAd.destroy();
            activity.onLevelDone();
            // Printed after onLevelDone shows the interstitial, to see whether a new load has
            // started.
            System.out.println("after the ad closed, reloading: " + activity.interstitial.isLoading());
        } finally {
            notices.stop();
            ads.stop();
            AdInternalSettings.oOOO000.clear();
        }
    }
}
