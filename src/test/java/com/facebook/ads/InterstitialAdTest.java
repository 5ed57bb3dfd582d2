/*
 * Drives InterstitialAd end to end under Robolectric against an AdServer that is created before
 * each test and stopped after it. Each test builds an ad through interstitial(), whose listener
 * appends callback names to the shared heard list. runUntilHeard pumps the main looper and sleeps,
 * so the loader's background threads and the server can answer. loadAndShow loads the ad, calls
 * show() and builds AudienceNetworkActivity from the intent that show() started, because
 * Robolectric records started activities but does not launch them. find walks the view tree, and
 * reported polls the server's recorded reports for an event and token.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.ads.internal.CloseButtonView;
import com.facebook.ads.internal.InterstitialAdView;
import com.facebook.ads.internal.ToolbarView;
import com.facebook.ads.internal.VideoInterstitialAdView;
import com.facebook.ads.internal.qc;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.facebook.ads.internal.protocol.AdErrorType;

import adserver.AdServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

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

/** An app's interstitial against the ad server stand-in, started here on localhost. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Listener events in arrival order. Tests compare its toString() to exact sequences, so it is
     * cleared between the phases of one test.
     */
    private final List<String> heard = new ArrayList<>();
    private AdServer server;

    @Before
    public void startServer() throws Exception {
        // The README's ads, plus a video and an image that can be skipped after 2 s.
        Path ads = Files.createTempFile("ads", ".properties");
        // Appends the added placements to a temporary copy, so the shared ads file is never
        // changed. The leading newline keeps the first added key off the last line of the original
        // text.
        Files.write(ads, (new String(Files.readAllBytes(Paths.get("stubs/adserver/ads.properties")), "UTF-8")
                + "\nskippable.kind=interstitial\nskippable.format=video\nskippable.video=ad.mp4\nskippable.skip_after_seconds=2\n"
                + "skippable-image.kind=interstitial\nskippable-image.format=image\nskippable-image.image=ad.png\nskippable-image.skip_after_seconds=2\n").getBytes("UTF-8"));
        // The SDK is pointed at url() here, before any test creates an ad, so every load and
        // report goes to this server.
        server = new AdServer(0, ads, Paths.get("stubs/adserver/files").toAbsolutePath());
        AdInternalSettings.setAdServerUrl(server.url());
        // Registers the video URL with ShadowMediaPlayer as 10000 ms long with a 100 ms
        // preparation delay. Robolectric's MediaPlayer errors on data sources it has no media info
        // for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(server.url() + "/files/ad.mp4")),
                new ShadowMediaPlayer.MediaInfo(10000, 100));
    }

    @After
    public void stopServer() {
        // A fresh server per test keeps each test's reports separate.
        server.stop();
    }

    /**
     * Each callback is recorded by name, and errors are recorded as "error " followed by their
     * code, so a test's expected list shows the exact order of events.
     */
    private InterstitialAd interstitial(String placementId) {
        InterstitialAd ad = new InterstitialAd(app, placementId);
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                heard.add("displayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                heard.add("dismissed");
            }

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
        });
        return ad;
    }

    /** Runs the main looper, letting the stand-in and the loader's threads answer, until heard. */
    private void runUntilHeard(String event) throws InterruptedException {
        // Up to 500 rounds, each advancing the looper clock 50 ms and sleeping 10 ms of real time.
        // That allows about 25 s of simulated time and 5 s of real time before the assertion fails
        // and prints what was heard.
        for (int i = 0; i < 500 && !heard.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(heard + " lacks " + event, heard.contains(event));
    }

    /** Loads and shows the ad, then starts the activity from the intent show() sent. */
    private ActivityController<AudienceNetworkActivity> loadAndShow(InterstitialAd ad, EnumSet<CacheFlag> flags) throws InterruptedException {
        ad.loadAd(flags);
        runUntilHeard("loaded");
        // show() must return true. The activity it starts is only queued by Robolectric, so it is
        // popped and built by hand.
        assertTrue(ad.show());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AudienceNetworkActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the ad's views are
        // attached before the test searches them.
        return Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup();
    }

    /**
     * Depth-first search that checks the root itself first and returns the first view of the type,
     * or null if there is none. Callers that click the result without a check fail with a
     * NullPointerException when the view is absent.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s, because reports arrive from background
     * threads. The tests pass placement ids as the token value to match.
     */
    private boolean reported(String event, String token) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (Map<String, String> report : server.reports()) {
                if (event.equals(report.get("event")) && token.equals(report.get("token"))) {
                    return true;
                }
            }
            Thread.sleep(10);
        }
        return false;
    }

    @Test
    public void anInterstitialLoadsShowsFullScreenAndCloses() throws Exception {
        InterstitialAd ad = interstitial("interstitial-image");
        ActivityController<AudienceNetworkActivity> shown = loadAndShow(ad, EnumSet.of(CacheFlag.NONE));
        View content = shown.get().findViewById(android.R.id.content);
        // The impression is awaited separately from the load, because it comes only after the ad
        // is displayed.
        runUntilHeard("impression");
        assertTrue(find(content, InterstitialAdView.class) != null);

        // The click finishes the activity at once. The lifecycle is then driven to destroy by hand
        // before dismissed is awaited.
        find(content, CloseButtonView.class).performClick();
        assertTrue(shown.get().isFinishing());
        shown.pause().stop().destroy();
        runUntilHeard("dismissed");
        // No click was made, so this is the complete sequence: loaded, displayed from show(), then
        // impression and dismissed.
        assertEquals("[loaded, displayed, impression, dismissed]", heard.toString());
        // A dismissed ad is no longer loaded, so it needs another loadAd() before it can be shown
        // again.
        assertFalse(ad.isAdLoaded());

        // A video ad is shown in a VideoInterstitialAdView, which plays it.
        heard.clear();
        InterstitialAd video = interstitial("interstitial-video");
        // The video player relies on the media info that startServer registered for ad.mp4.
        content = loadAndShow(video, EnumSet.of(CacheFlag.NONE)).get().findViewById(android.R.id.content);
        runUntilHeard("impression");
        assertTrue(find(content, VideoInterstitialAdView.class) != null);
        // Both impressions reached the ad server stand-in.
        assertTrue(reported("impression", "interstitial-image"));
        assertTrue(reported("impression", "interstitial-video"));

        // A carousel whose images were cached shows its cards in a row; a card's button opens the
        // ad's link. Without the cache (NONE) it is shown as an image interstitial.
        heard.clear();
        content = loadAndShow(interstitial("interstitial-carousel"), EnumSet.of(CacheFlag.VIDEO)).get().findViewById(android.R.id.content);
        runUntilHeard("impression");
        RecyclerView cards = find(content, RecyclerView.class);
        assertEquals(3, cards.getAdapter().getItemCount());
        find(cards.getChildAt(0), Button.class).performClick();
        runUntilHeard("clicked");
        // loadAndShow already popped the intent from show(), so the next started activity is the
        // one opened by the card's button, and its data is the ad's link.
        assertEquals("https://example.com/hats", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(reported("click", "interstitial-carousel"));
        heard.clear();
        // This fresh ad for the same placement loads without the cache flag, and loadAndShow again
        // waits for loaded before showing it.
        content = loadAndShow(interstitial("interstitial-carousel"), EnumSet.of(CacheFlag.NONE)).get().findViewById(android.R.id.content);
        assertTrue(find(content, InterstitialAdView.class) != null);
    }

    @Test
    public void showNeedsALoadAndALoadWaitsForTheShownAd() throws Exception {
        InterstitialAd ad = interstitial("interstitial-image");
        // show() on an unloaded ad returns false and reports its error synchronously, because
        // heard is checked without running the looper.
        assertFalse(ad.show());
        // The expected text is built from the AdErrorType constant rather than from a literal
        // number.
        assertEquals("[error " + AdErrorType.SHOW_CALLED_BEFORE_LOAD_ERROR.OoOOoO0() + "]", heard.toString());

        heard.clear();
        loadAndShow(ad, EnumSet.of(CacheFlag.NONE));
        // The ad's activity is still open, so this second load must fail. One idle of the main
        // looper is enough to deliver the error.
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loaded, displayed, error " + AdErrorType.LOAD_CALLED_WHILE_SHOWING_AD.OoOOoO0() + "]", heard.toString());
        // The refused load also leaves the ad unloaded.
        assertFalse(ad.isAdLoaded());
    }

    @Test
    public void aSkippableVideoKeepsTheAdOpenUntilItsSkipTimeHasPlayed() throws Exception {
        // Animators end at once, so the progress bar's frames don't move the clock.
        android.animation.ValueAnimator.setDurationScale(0);
        ActivityController<AudienceNetworkActivity> shown = loadAndShow(interstitial("skippable"), EnumSet.of(CacheFlag.NONE));
        View content = shown.get().findViewById(android.R.id.content);
        // The video fades in over 1.65 s, then plays: 1 s of it leaves 1 s to skip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2750));
        CloseButtonView close = find(find(content, ToolbarView.class), CloseButtonView.class);
        assertEquals(View.GONE, close.getVisibility());
        // While the ad cannot yet be skipped, a back press is ignored and the activity stays open.
        shown.get().onBackPressed();
        assertFalse(shown.get().isFinishing());

        // The progress bar's restarts at each progress report move the clock a frame each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, close.getVisibility());
        shown.get().onBackPressed();
        // Once the ad can be skipped, a back press finishes the activity.
        assertTrue(shown.get().isFinishing());
    }

    @Test
    public void aSkippableImageCountsItsSkipTimeFromItsImpressionWhileShown() throws Exception {
        ActivityController<AudienceNetworkActivity> shown = loadAndShow(interstitial("skippable-image"), EnumSet.of(CacheFlag.NONE));
        runUntilHeard("impression");
        CloseButtonView close = find(find(shown.get().findViewById(android.R.id.content), qc.class), CloseButtonView.class);
        assertEquals(View.GONE, close.getVisibility());
        shown.get().onBackPressed();
        assertFalse(shown.get().isFinishing());

        // Paused, the count stops; resumed, it goes on.
        shown.pause();
        // 3 s while paused is longer than the 2 s skip time. The button staying hidden shows that
        // the count did not advance while the activity was paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, close.getVisibility());
        shown.resume();
        // Two more seconds after resuming reach the skip time, whatever counted before the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, close.getVisibility());
        shown.get().onBackPressed();
        assertTrue(shown.get().isFinishing());
    }
}
