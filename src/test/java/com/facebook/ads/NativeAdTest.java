/*
 * Exercises NativeAd under Robolectric against a localhost AdServer recreated for each test, with
 * one extra placement added to the ads file. load() creates an ad, records its callbacks into
 * heard and pumps the looper until the ad is loaded or a new callback arrives. show() builds a
 * fixed column of MediaView, title and AdOptionsView inside a NativeAdLayout, makes it the
 * activity's content and registers the ad. Tests then poll with waitFor, count impression and
 * click reports per placement from server.reports(), and check what destroy() detaches and stops.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.internal.MediaViewManager;
import com.facebook.ads.internal.PlaybackState;
import com.facebook.ads.internal.VideoAdView;
import com.facebook.ads.internal.settings.AdInternalSettings;

import adserver.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A native ad loads from the ad server stand-in, started here on localhost, and binds to an app's views. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own set-up activity. This
     * initializer runs before startServer.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Callbacks from every ad loaded within one test accumulate here in order, and tests compare
     * the whole list.
     */
    private final List<String> heard = new ArrayList<>();
    private AdServer server;

    @Before
    public void startServer() throws Exception {
        // The README's ads, plus a native ad whose image is missing.
        Path ads = Files.createTempFile("ads", ".properties");
        // The added native-missing placement gives the second error code expected in
        // loadErrorsReachTheListenerWithTheirCodes.
        Files.write(ads, (new String(Files.readAllBytes(Paths.get("stubs/adserver/ads.properties")), "UTF-8")
                + "\nnative-missing.kind=native\nnative-missing.image=none.png\n").getBytes("UTF-8"));
        server = new AdServer(0, ads, Paths.get("stubs/adserver/files").toAbsolutePath());
        AdInternalSettings.setAdServerUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A predicate for waitFor, written as an anonymous class at each call.
     */
    interface Condition {
        boolean met();
    }

    /**
     * Up to 500 rounds of 10 ms of simulated time plus a 10 ms sleep, about 5 s. It returns
     * without failing on timeout, so callers assert the condition again where it matters.
     */
    private static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.met(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private NativeAd load(String placement) throws InterruptedException {
        final NativeAd ad = new NativeAd(activity, placement);
        // Recording the list size before loading lets the wait end on the first callback this ad
        // adds, whether loaded or an error.
        final int before = heard.size();
        ad.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad a) {
                heard.add("media");
            }

            public void onAdLoaded(Ad a) {
                heard.add("loaded");
            }

            public void onError(Ad a, AdError e) {
                heard.add("error " + e.getErrorCode());
            }

            public void onAdClicked(Ad a) {
                heard.add("clicked");
            }

            public void onLoggingImpression(Ad a) {
                heard.add("impression");
            }
        });
        ad.loadAd();
        waitFor(new Condition() {
            public boolean met() {
                // Checking isAdLoaded alone would run all 500 rounds for a failing placement. The
                // size check also ends the wait when an error arrives.
                return ad.isAdLoaded() || heard.size() > before;
            }
        });
        return ad;
    }

    // The app's layout: a MediaView, a title and the ad options row, on screen.
    private MediaView show(NativeAd ad, NativeAdLayout layout, TextView title) {
        MediaView media = new MediaView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        // Child order matters: the tests reach the options row as child 2 of this column.
        column.addView(media, new LinearLayout.LayoutParams(400, 300));
        column.addView(title);
        column.addView(new AdOptionsView(activity, ad, layout));
        layout.addView(column);
        // Replaces the activity's content, so only the most recently shown ad is on screen.
        activity.setContentView(layout, new ViewGroup.LayoutParams(480, 800));
        // Registers the whole layout and the MediaView, passing null as the third argument. The
        // tests then expect the title to gain a click listener while the options row does not.
        ad.registerViewForInteraction(layout, media, null);
        return media;
    }

    private boolean reported(String event, String placement) {
        return reports(event, placement) > 0;
    }

    /**
     * Matches on the report's placement key, and reads the reports once without waiting. Callers
     * therefore wrap it in waitFor or sleep before it.
     */
    private int reports(String event, String placement) {
        int count = 0;
        for (Map<String, String> report : server.reports()) {
            if (event.equals(report.get("event")) && placement.equals(report.get("placement"))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void aNativeAdLoadsShowsItsMediaReportsAndOpensItsLinks() throws Exception {
        NativeAd ad = load("native-image");
        assertEquals("Plain Weather", ad.getAdHeadline());
        NativeAdLayout layout = new NativeAdLayout(activity);
        TextView title = new TextView(activity);
        title.setText(ad.getAdHeadline());
        // The manager's current view is cast to the type each media kind should render: ImageView
        // here, RecyclerView for the carousel and VideoAdView for video.
        final MediaViewManager image = (MediaViewManager) show(ad, layout, title).O00O0OOo();
        waitFor(new Condition() {
            public boolean met() {
                // The image downloads and the impression is reported asynchronously, so the wait
                // covers both.
                return ((ImageView) image.getCurrentView()).getDrawable() != null && reported("impression", "native-image");
            }
        });
        assertTrue(image.getCurrentView().isShown());
        assertTrue(reported("impression", "native-image"));

        // The click starts the link's activity synchronously, so it is read without running the
        // looper. The click report arrives later and is waited for.
        title.performClick();
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/weather"), opened.getData());
        waitFor(new Condition() {
            public boolean met() {
                return reported("click", "native-image");
            }
        });
        assertTrue(reported("click", "native-image"));
        assertEquals("[media, loaded, impression, clicked]", heard.toString());

        // The options row offers the ad's options page.
        ((ViewGroup) ((ViewGroup) layout.getChildAt(0)).getChildAt(2)).getChildAt(0).performClick();
        AlertDialog options = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so that anything the button posted runs before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://example.com/ad-options"), shadowOf(activity.getApplication()).getNextStartedActivity().getData());

        ad.destroy();
        assertFalse(title.hasOnClickListeners());
        assertFalse(ad.isAdLoaded());

        // A carousel shows its cards in the RecyclerView.
        NativeAd carouselAd = load("native-carousel");
        // A new NativeAdLayout replaces the content, and the carousel ad is registered against
        // fresh views.
        final MediaViewManager carousel = (MediaViewManager) show(carouselAd, new NativeAdLayout(activity), new TextView(activity)).O00O0OOo();
        waitFor(new Condition() {
            public boolean met() {
                // Waits until the RecyclerView has laid out a card, not only received its adapter,
                // so getChildAt(0) below is not null.
                return ((RecyclerView) carousel.getCurrentView()).getChildCount() > 0;
            }
        });
        RecyclerView cards = (RecyclerView) carousel.getCurrentView();
        assertEquals(3, cards.getAdapter().getItemCount());
        assertTrue(cards.getChildAt(0).hasOnClickListeners());

        // A video ad plays through the renderer's video view once it is prepared.
        NativeAd videoAd = load("native-app");
        // Media info has to match the ad's exact video URI, and it is registered before show()
        // prepares the player: 5000 ms long with a 100 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(videoAd.O00ooOO().getVideoUri())),
                new ShadowMediaPlayer.MediaInfo(5000, 100));
        final MediaViewManager video = (MediaViewManager) show(videoAd, new NativeAdLayout(activity), new TextView(activity)).O00O0OOo();
        waitFor(new Condition() {
            public boolean met() {
                return ((VideoAdView) video.getCurrentView()).isPlaying();
            }
        });
        assertTrue(((VideoAdView) video.getCurrentView()).isPlaying());
        videoAd.destroy();
        assertFalse(((VideoAdView) video.getCurrentView()).isPlaying());
    }

    @Test
    public void theImpressionIsReportedOnceAndOnlyOnceTheAdShows() throws Exception {
        NativeAd ad = load("native-image");
        NativeAdLayout layout = new NativeAdLayout(activity);
        // INVISIBLE keeps the layout attached but not shown, so no impression may be reported yet.
        layout.setVisibility(View.INVISIBLE);
        show(ad, layout, new TextView(activity));
        // 3 s of simulated time plus 300 ms of real sleep give both the main looper and background
        // reporting time to act before the test asserts that nothing was reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(300);
        assertFalse(reported("impression", "native-image"));

        layout.setVisibility(View.VISIBLE);
        waitFor(new Condition() {
            public boolean met() {
                return reported("impression", "native-image");
            }
        });
        // Hiding the layout and showing it again after the first impression must not report a
        // second one.
        layout.setVisibility(View.INVISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(300);
        assertEquals(1, reports("impression", "native-image"));
        // media and loaded come from load(), and the impression is heard once.
        assertEquals("[media, loaded, impression]", heard.toString());
    }

    @Test
    public void theAdsOwnViewsTakeNoClicksAndNothingActsOnceTheAdIsDestroyed() throws Exception {
        NativeAd ad = load("native-image");
        NativeAdLayout layout = new NativeAdLayout(activity);
        TextView title = new TextView(activity);
        MediaView media = show(ad, layout, title);
        ViewGroup column = (ViewGroup) layout.getChildAt(0);
        // Views the app registers take clicks, while the ad's options row, video renderer and card
        // list must not.
        assertTrue(title.hasOnClickListeners());
        assertFalse(column.getChildAt(2).hasOnClickListeners());
        assertTrue(((MediaViewManager) media.O00O0OOo()).getCurrentView().hasOnClickListeners());
        // Scans the MediaView's direct children. A video renderer or RecyclerView among them must
        // have no click listener of its own, even though the manager's current view has one.
        for (int i = 0; i < media.getChildCount(); i++) {
            View child = media.getChildAt(i);
            assertFalse((child instanceof MediaViewVideoRenderer || child instanceof RecyclerView) && child.hasOnClickListeners());
        }

        // The options dialog is open when the ad is destroyed: its button then opens nothing.
        ((ViewGroup) column.getChildAt(2)).getChildAt(0).performClick();
        ad.destroy();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the dialog's button started no activity after the ad was destroyed.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        assertFalse(title.hasOnClickListeners());
    }

    @Test
    public void aVideoWithAutoplayOffWaitsAndTheMediaViewTakesNoLateRendererOrChild() throws Exception {
        NativeAd ad = load("native-video-off");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(ad.O00ooOO().getVideoUri())),
                new ShadowMediaPlayer.MediaInfo(5000, 100));
        MediaView media = show(ad, new NativeAdLayout(activity), new TextView(activity));
        // One second covers the 100 ms preparation delay. With autoplay off, the video then stays
        // PREPARED instead of playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PlaybackState.PREPARED, ((VideoAdView) ((MediaViewManager) media.O00O0OOo()).getCurrentView()).getState());

        try {
            // A renderer set after the ad has bound must be refused. Reaching the throw below
            // fails the test.
            media.setVideoRenderer(new DefaultMediaViewVideoRenderer(activity));
            throw new AssertionError("renderer taken after the ad");
        } catch (IllegalStateException expected) {
        }
        try {
            // Adding any child view is expected to throw UnsupportedOperationException.
            media.addView(new View(activity));
            throw new AssertionError("child taken");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void testModeMutesTheVideoPlayerAndMarksTheMedia() throws Exception {
        // The preference is written with commit() before the ad loads, so it is already in place
        // when the ad is shown.
        activity.getSharedPreferences("com.facebook.ads.debug", 0).edit().putBoolean("use_video_player_view", true).commit();
        // Test mode is a global setting. The finally block turns it off even when an assertion
        // fails, so later tests are not affected.
        AdSettings.setTestMode(true);
        try {
            MediaView media = show(load("native-video-off"), new NativeAdLayout(activity), new TextView(activity));
            assertEquals(0.0f, ((VideoAdView) ((MediaViewManager) media.O00O0OOo()).getCurrentView()).getVolume(), 0.0f);
            assertTrue(media.getChildAt(media.getChildCount() - 1) instanceof ImageView);
        } finally {
            AdSettings.setTestMode(false);
        }
    }

    @Test
    public void loadErrorsReachTheListenerWithTheirCodes() throws Exception {
        // load() returns once an error is heard, so each call adds exactly one entry. The unknown
        // placement gives the first code and native-missing gives the second.
        assertFalse(load("nope").isAdLoaded());
        assertFalse(load("native-missing").isAdLoaded());
        assertEquals("[error 1001, error 2002]", heard.toString());
    }
}
