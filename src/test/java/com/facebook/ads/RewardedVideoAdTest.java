/*
 * Runs RewardedVideoAd under Robolectric against a localhost AdServer that serves the shared ads
 * file unchanged and is recreated for each test. One listener field records callbacks into heard.
 * loadAndShow attaches that listener, loads the ad, registers the video with ShadowMediaPlayer,
 * calls show() and builds AudienceNetworkActivity from the started intent. find collects only
 * shown views, and its single-result form returns the last match. reported polls the server's
 * reports by any key, so later assertions can check reward and click reports.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.internal.ChoiceAdView;
import com.facebook.ads.internal.CloseButtonView;
import com.facebook.ads.internal.CyoaView;
import com.facebook.ads.internal.EndCardView;
import com.facebook.ads.internal.ImageOverlayView;
import com.facebook.ads.internal.RewardedVideoView;
import com.facebook.ads.internal.ToolbarView;
import com.facebook.ads.internal.VideoAdView;
import com.facebook.ads.internal.AdResourceCache;
import com.facebook.ads.internal.mx;

import com.facebook.ads.internal.settings.AdInternalSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoAdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();
    private AdServer server;

    /**
     * One listener is shared by every ad in a test. The completion and close callbacks take no Ad,
     * so their entries name only the event.
     */
    private final RewardedVideoAdListener listener = new RewardedVideoAdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            heard.add("error " + adError.getErrorCode());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            heard.add("loaded");
        }

        @Override
        public void onAdClicked(Ad ad) {
            heard.add("clicked");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            heard.add("impression");
        }

        @Override
        public void onRewardedVideoCompleted() {
            heard.add("completed");
        }

        @Override
        public void onRewardedVideoClosed() {
            heard.add("closed");
        }
    };

    @Before
    public void startServer() throws Exception {
        server = new AdServer(0, Paths.get("stubs/adserver/ads.properties"), Paths.get("stubs/adserver/files").toAbsolutePath());
        AdInternalSettings.setAdServerUrl(server.url());
        // Animators end at once, so the progress bar's frames don't hold up the wait for the server.
        android.animation.ValueAnimator.setDurationScale(0);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Runs the main looper, letting the stand-in and the loader's threads answer, until heard. */
    private void runUntilHeard(String event) throws InterruptedException {
        for (int i = 0; i < 500 && !heard.contains(event); i++) {
            // 100 ms of simulated time per round with only a 5 ms sleep: up to 50 s simulated in
            // about 2.5 s of real sleep, enough for a 10 s video to play to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(heard + " lacks " + event, heard.contains(event));
    }

    /** Loads the ad, shows it, and starts the activity from the intent show() sent. */
    private ActivityController<AudienceNetworkActivity> loadAndShow(RewardedVideoAd ad) throws InterruptedException {
        ad.setAdListener(listener);
        ad.loadAd();
        runUntilHeard("loaded");
        assertTrue(ad.isAdLoaded());
        // The 10 s video plays from its cached copy.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(new AdResourceCache(app).O000OOoO(server.url() + "/files/ad.mp4"))),
                new ShadowMediaPlayer.MediaInfo(10000, 100));
        assertTrue(ad.show());
        // A shown ad must be loaded again before it shows again.
        assertFalse(ad.isAdLoaded());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.facebook.ads.AudienceNetworkActivity", intent.getComponent().getClassName());
        return Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup();
    }

    /**
     * Adds every view of the type that isShown(), in depth-first order with parents before their
     * children, and returns the same list. Hidden views are skipped, so a screen that is gone or
     * invisible does not match.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        List<T> found = find(view, type, new ArrayList<T>());
        // Returns the last shown match, which for nested matches is the inner one, or null when
        // none is shown.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * Matches the event together with any report key, and polls about 5 s for reports sent from
     * background threads.
     */
    private boolean reported(String event, String key, String value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (Map<String, String> report : server.reports()) {
                if (event.equals(report.get("event")) && value.equals(report.get(key))) {
                    return true;
                }
            }
            Thread.sleep(10);
        }
        return false;
    }

    @Test
    public void aRewardedVideoPlaysToItsRewardShowsItsEndCardAndCloses() throws Exception {
        RewardedVideoAd ad = new RewardedVideoAd(app, "rewarded-coins");
        // The reward data is set before loading. Its user id is what the reward report is expected
        // to carry.
        ad.setRewardData(new RewardData("player-1", "coins"));
        ActivityController<AudienceNetworkActivity> shown = loadAndShow(ad);
        View content = shown.get().findViewById(android.R.id.content);
        // Found right after setup, because this view later receives the touch that makes the close
        // count as the user's.
        RewardedVideoView view = find(content, RewardedVideoView.class);
        runUntilHeard("impression");
        assertTrue(find(content, VideoAdView.class).isPlaying());

        // Completion needs the 10000 ms video to play through, which is about 100 rounds of
        // runUntilHeard's 100 ms steps.
        runUntilHeard("completed");
        assertEquals("[loaded, impression, completed]", heard.toString());
        assertTrue(reported("reward", "user", "player-1"));
        // The ad asks for its info card: it shows the ad's body.
        assertEquals("Watch to earn 10 coins.", find(find(content, EndCardView.class), TextView.class, new ArrayList<TextView>()).get(1).getText().toString());

        // A close that no touch made is only logged; a user's close finishes the activity.
        CloseButtonView close = find(find(content, ToolbarView.class), CloseButtonView.class);
        close.performClick();
        assertFalse(shown.get().isFinishing());
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState: here an
        // ACTION_DOWN at (10, 10) dispatched to the ad's view before the second close.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        close.performClick();
        assertTrue(shown.get().isFinishing());
        // The finishing activity is driven to destroy before closed is awaited.
        shown.pause().stop().destroy();
        runUntilHeard("closed");
    }

    @Test
    public void anAdPreferringSdVideoStreamsItsSdUrlOnMobileInternet() throws Exception {
        // Robolectric's network is mobile; only the SD URL has a video to play.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // loadAndShow registers media info only for the cached full-size video, so this
        // registration for the ?sd URL is what lets the streamed video play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(server.url() + "/files/ad.mp4?sd")),
                new ShadowMediaPlayer.MediaInfo(10000, 100));
        ActivityController<AudienceNetworkActivity> shown = loadAndShow(new RewardedVideoAd(app, "rewarded-sd"));
        runUntilHeard("impression");
        assertTrue(find(shown.get().findViewById(android.R.id.content), VideoAdView.class).isPlaying());
    }

    @Test
    public void aBatchShowsItsChoicesAndPlaysThePickedAd() throws Exception {
        ActivityController<AudienceNetworkActivity> shown = loadAndShow(new RewardedVideoAd(app, "rewarded-pick"));
        View content = shown.get().findViewById(android.R.id.content);
        CyoaView cyoa = find(content, CyoaView.class);
        // Collects every shown ChoiceAdView under the CyoaView, and two choices are expected.
        List<ChoiceAdView> choices = find(cyoa, ChoiceAdView.class, new ArrayList<ChoiceAdView>());
        assertEquals(2, choices.size());

        choices.get(1).performClick();
        // Idling runs the work the pick posted, which replaces the choice screen.
        shadowOf(Looper.getMainLooper()).idle();
        // Null here means the choice screen is gone or hidden, because find returns only shown
        // views.
        assertEquals(null, find(content, CyoaView.class));
        assertTrue(find(content, RewardedVideoView.class) != null);
        // The racer asks for its screenshot as its end card.
        runUntilHeard("completed");
        assertTrue(find(content, ImageOverlayView.class) != null);
    }

    @Test
    public void aRewardedImageCountsDownPaysItsRewardAndCloses() throws Exception {
        ActivityController<AudienceNetworkActivity> shown = loadAndShow(new RewardedVideoAd(app, "rewarded-image"));
        runUntilHeard("impression");
        assertTrue(find(find(shown.get().findViewById(android.R.id.content), mx.class), ImageView.class).getDrawable() != null);
        runUntilHeard("completed");
        // This placement's reward is reported under the event reward_server and matched by
        // placement.
        assertTrue(reported("reward_server", "placement", "rewarded-image"));

        // After completion, a back press finishes the activity.
        shown.get().onBackPressed();
        assertTrue(shown.get().isFinishing());
        shown.pause().stop().destroy();
        runUntilHeard("closed");
        assertEquals("[loaded, impression, completed, closed]", heard.toString());
    }

    @Test
    public void showBeforeLoadGivesItsError() {
        RewardedVideoAd ad = new RewardedVideoAd(app, "rewarded-coins");
        ad.setAdListener(listener);
        // show() before any load returns false, reports the AdError constant's code synchronously
        // and starts no activity.
        assertFalse(ad.show());
        assertEquals("[error " + AdError.oo0o0O0.getErrorCode() + "]", heard.toString());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
