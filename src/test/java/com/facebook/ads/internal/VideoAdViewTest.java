/*
 * Drives VideoAdView through preparation, play, pause, seek, volume and completion, with
 * Robolectric's shadow media player in place of a real one. It also checks how the plugins added
 * to the view react to each of these steps. Time only advances through run, which idles the main
 * looper. The media info registered before each test prepares a 10 s video 100 ms after the
 * asynchronous prepare starts. VideoAdController, given the overriding logger, turns playback into
 * video events that are collected in logged, and events() reduces them to their names for order
 * checks. Other tests cover ListenerSet dispatch, the call-to-action click, overlay animations,
 * open errors, the progress bar, image loading and the blur fallback.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoAdViewTest {
    /**
     * The fake media info is registered under this URI, so the shadow player serves that info
     * whenever a view is given it.
     */
    private static final Uri VIDEO = Uri.parse("http://localhost/ad.mp4");

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Map<String, String>> logged = new ArrayList<>();
    /**
     * Only video events are recorded. The assertion requires every one of them to carry the token
     * given to VideoAdController, and the other log kinds are dropped.
     */
    private final AdEventLogger logger = new AdEventLogger(activity) {
        @Override
        public void logVideoEvent(String clientToken, Map<String, String> data) {
            assertEquals("token", clientToken);
            logged.add(data);
        }

        @Override
        public void logImpression(String token, Map<String, String> data) {
        }

        @Override
        public void logClick(String token, Map<String, String> data) {
        }

        @Override
        public void logActivityTime(String pageName, Map<String, String> data) {
        }
    };

    @Before
    public void registerVideo() {
        // A 10 s video, prepared 100 ms after prepareAsync.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, VIDEO),
                new ShadowMediaPlayer.MediaInfo(10000, 100));
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due by then. run(0) runs
     * only the tasks that are already due.
     */
    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Keeps the order of logged, so the tests can compare event sequences by index.
     */
    private List<String> events() {
        List<String> out = new ArrayList<>();
        for (Map<String, String> data : logged) {
            out.add(data.get("event"));
        }
        return out;
    }

    /**
     * Making the view the content view puts it on screen. The tracking test deliberately leaves
     * this out so that no viewability events are logged.
     */
    private VideoAdView newView() {
        VideoAdView view = new VideoAdView(activity);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void videoAdViewPlaysAVideoWithItsPluginsAndReportsToTracking() {
        VideoAdView view = newView();
        new VideoAdController(activity, logger, view, "token");
        PlayButtonView playButton = new PlayButtonView(activity);
        CountdownView countdown = new CountdownView(activity);
        ProgressListenerView skip = new ProgressListenerView(activity);
        ProgressSpinnerView spinner = new ProgressSpinnerView(activity);
        view.addPlugin(playButton);
        view.addPlugin(new ViewFader(playButton, ViewFader.VisibilityState.VISIBLE, true, false));
        view.addPlugin(countdown);
        view.addPlugin(skip);
        view.addPlugin(spinner);
        view.addPlugin(new AudioFocusView(activity));
        SoundToggleButton sound = new SoundToggleButton(activity);
        view.addPlugin(sound);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        view.setVideoURI(VIDEO.toString());
        // The spinner shows while the player prepares and goes away once the 100 ms prepare delay
        // has passed.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        run(100);
        assertEquals(PlaybackState.PREPARED, view.getState());
        assertEquals(View.GONE, spinner.getVisibility());

        // Starting with USER_STARTED hides the play button, unchecks its toggle and requests audio
        // focus. No progress has reached the skip plugin yet.
        view.playWithReason(PlaybackStartReason.USER_STARTED);
        run(0);
        assertTrue(view.isPlaying());
        assertFalse(playButton.toggle.checked);
        assertEquals(View.GONE, playButton.getVisibility());
        assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
        assertFalse(skip.started.get());

        // After 3 s of play, the countdown's first child shows at most 8 seconds left. Progress
        // has now reached the skip plugin. Because the view is on screen, time,
        // viewable_impression and mrc events have been logged.
        run(3000);
        assertTrue(skip.started.get());
        String left = ((TextView) countdown.getChildAt(0)).getText().toString();
        assertTrue(left, Integer.parseInt(left) <= 8);
        assertTrue(events().contains("time"));
        assertTrue(events().containsAll(java.util.Arrays.asList("viewable_impression", "mrc")));

        android.graphics.drawable.Drawable soundOn = sound.getDrawable();
        // A volume of 0 marks the sound toggle as muted and swaps its drawable for a different
        // one.
        view.setVolume(0.0f);
        assertTrue(sound.isMuted());
        assertTrue(soundOn != sound.getDrawable());
        // Seeking to 9000 leaves 1 s of the 10 s video. Audio focus is still held while playback
        // continues.
        view.seekTo(9000);
        run(0);
        assertEquals(9000, view.getCurrentPosition());
        assertNull(shadowOf(audio).getLastAbandonedAudioFocusListener());

        // 1500 ms passes the end, so completion shows the play button again with its toggle
        // checked and gives up audio focus.
        run(1500);
        assertEquals(PlaybackState.PLAYBACK_COMPLETED, view.getState());
        assertTrue(playButton.toggle.checked);
        assertEquals(View.VISIBLE, playButton.getVisibility());
        assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
        assertTrue(events().contains("volume"));
        // The final logged event carries completed=true and the volume at that moment, which is
        // "0.0" after the mute above.
        Map<String, String> last = logged.get(logged.size() - 1);
        assertEquals("true", last.get("completed"));
        assertEquals("0.0", last.get("volume"));
        // Clicking the muted toggle sets the player's volume back to 1.0.
        sound.performClick();
        assertEquals(1.0f, view.getVolume(), 0.0f);
    }

    @Test
    public void theSoundButtonShowsMutedOnceAutoplayMutesThePlayer() {
        VideoAdView view = newView();
        SoundToggleButton sound = new SoundToggleButton(activity);
        view.addPlugin(sound);
        view.setVideoURI(VIDEO.toString());
        // Autoplay mutes the player, and the sound plugin shows muted without being clicked.
        view.setAutoplay(true);
        assertTrue(sound.isMuted());
    }

    @Test
    public void listenerSetHandsEachEventOnlyToListenersOfItsClass() {
        final List<String> heard = new ArrayList<>();
        final ListenerSet<EventListener, EventType> set = new ListenerSet<>();
        final CheckedListenerBase late = new CheckedListenerBase() {
            @Override
            public void onEvent(EventType event) {
                heard.add("late");
            }
        };
        UncheckedListenerBase onStart = new UncheckedListenerBase() {
            @Override
            public void onEvent(EventType event) {
                heard.add("start");
                set.register(late);
            }
        };
        set.register(onStart);
        // The first CompletedEvent reaches nobody. The PlayEvent reaches onStart, which registers
        // late while the dispatch is still running. The second CompletedEvent reaches late. After
        // both are unregistered nothing is heard, which leaves exactly [start, late].
        set.dispatch(new CompletedEvent(1, 2));
        set.dispatch(new PlayEvent());
        set.dispatch(new CompletedEvent(1, 2));
        set.unregister(onStart, late);
        set.dispatch(new PlayEvent());
        set.dispatch(new CompletedEvent(1, 2));
        assertEquals(java.util.Arrays.asList("start", "late"), heard);
    }

    @Test
    public void trackingLogsResumesPausesSkipsTimeSpansAndVolumeChanges() {
        // Off screen, so no viewability report joins these.
        VideoAdView view = new VideoAdView(activity);
        new VideoAdController(activity, logger, view, "token");
        ProgressListenerView skip = new ProgressListenerView(activity);
        view.addPlugin(skip);
        view.setVideoURI(VIDEO);
        // Asked to play before it is prepared: it starts once prepared.
        view.playWithReason(PlaybackStartReason.AUTO_STARTED);
        run(100);
        assertTrue(view.isPlaying());
        // At this point no progress has been heard, so this click does nothing. One second is also
        // too short for a time event, so the log stays empty.
        skip.performClick();
        run(1000);
        assertEquals(java.util.Collections.emptyList(), events());

        // Stopping logs a skip; a pause before 2 s forces the time span out.
        view.stop();
        run(0);
        // stop logs skip, then pause, then the time span ending at 1.000. The skip entry is then
        // removed, so the indexes below count from pause.
        assertEquals(java.util.Arrays.asList("skip", "pause", "time"), events());
        assertEquals("1.000", logged.get(2).get("time_end"));
        logged.remove(0);
        view.playWithReason(PlaybackStartReason.USER_STARTED);
        run(1500);
        // Playing again with USER_STARTED logs resume as the third entry and nothing else within
        // 1.5 s.
        assertEquals("resume", events().get(2));
        assertEquals(3, logged.size());
        // 600 ms more takes the span that started at position 1.000 past 2 s, so a time event is
        // logged with no pause needed.
        run(600);
        assertEquals("time", events().get(3));
        assertEquals("1.000", logged.get(3).get("time_start"));

        // The three setVolume calls, the seek to 0 and one second of play must together add
        // exactly two entries, both volume. A size of 6 rules out any other event in this stretch.
        view.setVolume(1.0f);
        view.setVolume(0.5f);
        view.setVolume(0.5f);
        view.seekTo(0);
        run(1000);
        assertEquals(java.util.Arrays.asList("volume", "volume"), events().subList(4, 6));
        assertEquals(6, logged.size());

        // The skip button acts once progress was heard.
        skip.performClick();
        run(0);
        // Now that progress has been heard, the click pauses the player and logs skip as the
        // seventh entry.
        assertTrue(view.isPaused());
        assertEquals("skip", events().get(6));
    }

    @Test
    public void theCallToActionDispatchesTheClickAndRunsItsAction() {
        VideoAdView view = newView();
        final List<Uri> clicks = new ArrayList<>();
        view.getListeners().register(new EventListener<AdClickEvent>() {
            @Override
            public Class<AdClickEvent> getEventClass() {
                return AdClickEvent.class;
            }

            @Override
            public void onEvent(EventType event) {
                clicks.add(((AdClickEvent) event).getUri());
            }
        });
        // The link parameter is URL-encoded. The click event carries the whole link unchanged,
        // while the started activity gets the decoded inner address.
        String link = "fbad://open_link?link=http%3A%2F%2Flocalhost%2Fshop";
        TextOverlayView cta = new TextOverlayView(activity, logger, "token", link, "Shop");
        view.addPlugin(cta);
        view.setVideoURI(VIDEO);
        // Clicking the overlay's first child both dispatches an AdClickEvent through the view's
        // listeners and starts an activity for the decoded link.
        cta.getChildAt(0).performClick();
        assertEquals(java.util.Arrays.asList(Uri.parse(link)), clicks);
        assertEquals("http://localhost/shop", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Each part starts at 100x50 in RelativeLayout params, so the expanded heights checked below
     * are 50.
     */
    private View part(VideoAdView view) {
        View part = new View(activity);
        view.addView(part, new android.widget.RelativeLayout.LayoutParams(100, 50));
        return part;
    }

    @Test
    public void overlayPartsHideAfterTheLastTouchAndComeBackOnTouch() {
        VideoAdView view = newView();
        View fadeView = part(view), growView = part(view), slideView = part(view), hostView = part(view);
        ViewAnimationHost fade = new ViewAnimationHost(fadeView, true);
        ValueAnimatedView grow = new ValueAnimatedView(growView, 50);
        ExpandableView slide = new ExpandableView(slideView);
        // With a 1000 ms delay, the parts hide 1000 ms after the most recent touch. The
        // AnimatedHost shrinks its view from 50 to 10 instead of hiding it.
        view.addPlugin(new ReverseAnimationView(1000, true, fade, grow, slide, new AnimatedHost(hostView, 50, 10)));
        view.setVideoURI(VIDEO);
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0);

        // Touches come at 0 and 900 ms, and the second one restarts the wait. At 1800 ms the parts
        // are still shown; by 2300 ms the fade has reached alpha 0, the parts are GONE, grow's
        // height is 0 and the host's height is 10.
        view.dispatchTouchEvent(down);
        run(900);
        view.dispatchTouchEvent(down);
        run(900);
        assertEquals(View.VISIBLE, fadeView.getVisibility());
        run(500);
        assertEquals(0.0f, fadeView.getAlpha(), 0.0f);
        assertEquals(java.util.Arrays.asList(View.GONE, View.GONE, View.GONE, 0, 10),
                java.util.Arrays.asList(fadeView.getVisibility(), growView.getVisibility(),
                        slideView.getVisibility(), growView.getLayoutParams().height, hostView.getLayoutParams().height));

        // One touch brings everything back within 400 ms: the parts are visible, their heights are
        // 50 and the alpha is 1.
        view.dispatchTouchEvent(down);
        run(400);
        assertEquals(java.util.Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE, 50, 50),
                java.util.Arrays.asList(fadeView.getVisibility(), growView.getVisibility(),
                        slideView.getVisibility(), growView.getLayoutParams().height, hostView.getLayoutParams().height));
        assertEquals(1.0f, fadeView.getAlpha(), 0.0f);

        // A stopped animation puts the part back where it started.
        grow.hide(true);
        grow.stopAnimation();
        assertEquals(50, growView.getLayoutParams().height);
    }

    @Test
    public void aVideoThePlayerCannotOpenEndsInError() {
        VideoAdView view = newView();
        final List<String> heard = new ArrayList<>();
        view.getListeners().register(new EventListener<ErrorEvent>() {
            @Override
            public Class<ErrorEvent> getEventClass() {
                return ErrorEvent.class;
            }

            @Override
            public void onEvent(EventType event) {
                heard.add("error");
            }
        });
        // An IOException registered for this data source makes the shadow player fail to open it.
        // The view then moves to ERROR and dispatches one ErrorEvent.
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity, VIDEO), new java.io.IOException("gone"));
        view.setVideoURI(VIDEO);
        run(0);
        assertEquals(PlaybackState.ERROR, view.getState());
        assertEquals(java.util.Arrays.asList("error"), heard);
        // A null URI after the error is accepted and the position reads 0, with nothing thrown.
        view.setVideoURI((String) null);
        assertEquals(0, view.getCurrentPosition());
    }

    @Test
    public void theBarBelowTheVideoRunsWhilePlayingStopsOnPauseAndStartsOverOnCompletion() {
        // Frames only as the clock moves, so the bar's animation does not run the clock to its end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        VideoAdView view = newView();
        BannerView bar = new BannerView(activity);
        view.addPlugin(bar);
        android.widget.ProgressBar progress = (android.widget.ProgressBar) bar.getChildAt(0);
        view.setVideoURI(VIDEO);
        run(100);
        view.playWithReason(PlaybackStartReason.USER_STARTED);
        // About 2 s into play, the bar's maximum is 10000, the video length in ms, and its
        // progress is within 100 of 2000.
        run(2100);
        assertEquals(10000, progress.getMax());
        assertTrue(progress.getProgress() + "", progress.getProgress() >= 1900 && progress.getProgress() <= 2100);
        // After stop the bar stays at the player's position instead of running on through the next
        // second.
        view.stop();
        run(1000);
        assertEquals(view.getCurrentPosition(), progress.getProgress());
        view.playWithReason(PlaybackStartReason.USER_STARTED);
        // 9 s more goes past the remaining time, and completion sets the bar back to 0.
        run(9000);
        assertEquals(PlaybackState.PLAYBACK_COMPLETED, view.getState());
        assertEquals(0, progress.getProgress());
    }

    @Test
    public void anImageAdapterPutsTheImageBlurredBehindThePlayerDecodedToItsSizeWhenAutoScaleIsOn() throws Exception {
        // A local ad server serves the image from the stubs directory, and server.url() supplies
        // its base address.
        adserver.AdServer server = new adserver.AdServer(0, java.nio.file.Paths.get("stubs/adserver/ads.properties"),
                java.nio.file.Paths.get("stubs/adserver/files").toAbsolutePath());
        List<Integer> widths = new ArrayList<>();
        try {
            for (boolean autoScale : new boolean[] {true, false}) {
                // The auto_scale_images preference is written before each view is built, so the
                // two passes give different widths.
                activity.getSharedPreferences(AdsDebugUtils.PREFERENCES, 0).edit().putBoolean("auto_scale_images", autoScale).commit();
                VideoAdView view = newView();
                // A 16x16 layout gives the size the image is decoded to when auto-scale is on.
                // With it off, the width comes out as 32.
                view.layout(0, 0, 16, 16);
                view.addPlugin(new ImageLoaderAdapter(server.url() + "/files/ad.png"));
                view.setVideoURI(VIDEO);
                // The image load completes outside the main looper, so the loop sleeps and drains
                // the looper up to 100 times, about 2 s, until the background becomes a
                // BitmapDrawable.
                for (int i = 0; i < 100 && !(view.getBackground() instanceof android.graphics.drawable.BitmapDrawable); i++) {
                    Thread.sleep(20);
                    run(0);
                }
                widths.add(((android.graphics.drawable.BitmapDrawable) view.getBackground()).getBitmap().getWidth());
            }
        } finally {
            server.stop();
        }
        assertEquals(java.util.Arrays.asList(16, 32), widths);
    }

    @Test
    public void aBlurThatFallsBackToSoftwareKeepsTheSourceSize() {
        // RenderScript refuses a radius over 25, so the software blur runs.
        android.graphics.Bitmap blurred = bk.O000000o(activity,
                android.graphics.Bitmap.createBitmap(32, 16, android.graphics.Bitmap.Config.ARGB_8888), 26, 8);
        // The software result keeps the 32x16 size of the input bitmap.
        assertEquals(32, blurred.getWidth());
        assertEquals(16, blurred.getHeight());
    }
}
