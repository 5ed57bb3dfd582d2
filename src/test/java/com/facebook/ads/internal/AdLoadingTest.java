/*
 * Runs ad requests against a local AdServer whose ads file is the stub file plus two extra
 * interstitials, with a ServerSocket that is bound but never read. Each request gets a Heard
 * listener and is waited on by idling the main looper until it loads or fails. The assertions then
 * read the requests and reports the server recorded, the type of the loaded adapter, and whether
 * its assets exist on disk through AdResourceCache. startServer points AdInternalSettings at the
 * server before every test, so a test that changes the URL does not affect the next one, and
 * stopServer closes both sockets.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.facebook.ads.AdSettings;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdInternalSettings;

import adserver.AdServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.EnumSet;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ad loading against the ad server stand-in, started here on localhost. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AdServer server;
    /**
     * Bound to a free port that the slow ad's image URL and the unanswered-server test point at.
     */
    private ServerSocket silent;

    /** Remembers what a request tells its listener. */
    static class Heard extends o {
        /**
         * Whichever callback fires sets its field; load stops waiting as soon as either one is
         * non-null.
         */
        AdAdapter loaded;
        ib error;

        @Override
        public void O00000Oo(AdAdapter adapter) {
            loaded = adapter;
        }

        @Override
        public void O00000o0(ib error) {
            this.error = error;
        }
    }

    @Before
    public void startServer() throws Exception {
        // The README's ads, plus one whose image is missing and one whose image never comes.
        silent = new ServerSocket(0);
        Path ads = Files.createTempFile("ads", ".properties");
        // The stub file is read as UTF-8 and the two ads are appended after a newline, so the
        // stub's own entries stay intact; the slow ad's 500 ms load_timeout_ms is the figure the
        // timeout test advances the clock to.
        Files.write(ads, (new String(Files.readAllBytes(Paths.get("stubs/adserver/ads.properties")), "UTF-8")
                + "\nmissing.kind=interstitial\nmissing.image=none.png\n"
                + "slow.kind=interstitial\nslow.load_timeout_ms=500\nslow.image=http://localhost:" + silent.getLocalPort() + "/x.png\n").getBytes("UTF-8"));
        // Port 0 again, with the files directory given as an absolute path.
        server = new AdServer(0, ads, Paths.get("stubs/adserver/files").toAbsolutePath());
        AdInternalSettings.setAdServerUrl(server.url());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        silent.close();
    }

    /**
     * Waits at most 500 rounds of 10 ms, about five seconds, idling the main looper each round so
     * posted callbacks run; if nothing came, both fields of the returned Heard are still null.
     */
    private Heard load(bn request) throws InterruptedException {
        Heard heard = new Heard();
        request.o00o0OOO = heard;
        request.O00oOoOo(null);
        for (int i = 0; i < 500 && heard.loaded == null && heard.error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard;
    }

    private boolean cached(String url) {
        // Passes the URL to O000OOoO, parses the result as a Uri and checks that a file exists at
        // its path.
        return new File(Uri.parse(new AdResourceCache(context).O000OOoO(url)).getPath()).exists();
    }

    private Heard loadInterstitial(String placement, CacheFlag flag) throws InterruptedException {
        // The cache flag is the only one in the EnumSet, so CacheFlag.NONE and CacheFlag.VIDEO can
        // be compared directly.
        return load(new InterstitialAdRequest(context, new AdRequestParams(placement, AdFormat.INTERSTITIAL, AdPlacementType.INTERSTITIAL, InternalAdSize.INTERSTITIAL, 1, EnumSet.of(flag))));
    }

    @Test
    public void interstitialLoadsWithItsAssetsPrecached() throws Exception {
        Heard heard = loadInterstitial("interstitial-image", CacheFlag.NONE);

        assertTrue(heard.loaded instanceof u);
        // Index 0 is the first and only request this test makes, so its recorded parameters belong
        // to this load.
        assertEquals("interstitial-image", server.requests().get(0).get("PLACEMENT_ID"));
        // The shared request parameters go with it.
        assertEquals(context.getPackageName(), server.requests().get(0).get("BUNDLE"));
        assertEquals(SessionId.getSessionId(), server.requests().get(0).get("SESSION_ID"));
        String image = ((u) heard.loaded).adData.getString("image");
        // The image URL comes from the loaded adapter's adData, and its file is already on disk
        // when the load has reported success.
        assertTrue(cached(image));
    }

    @Test
    public void errorsCarryTheServersCodeOrTheirOwn() throws Exception {
        Heard unknown = loadInterstitial("nope", CacheFlag.NONE);
        // An unknown placement fails with NO_FILL and carries the server's own message text.
        assertEquals(AdErrorType.NO_FILL, unknown.error.OoOOoOo());
        assertEquals("no ad for placement nope", unknown.error.OO0oOOO());

        Heard missingImage = loadInterstitial("missing", CacheFlag.NONE);
        // An image the files directory does not have ends the load with CACHE_FAILURE_ERROR
        // instead of a loaded ad.
        assertEquals(AdErrorType.CACHE_FAILURE_ERROR, missingImage.error.OoOOoOo());

        // An error page that isn't the server's error answer is a network error.
        AdInternalSettings.setAdServerUrl(server.url() + "/files");
        Heard notAnAdServer = loadInterstitial("interstitial-image", CacheFlag.NONE);
        assertEquals(AdErrorType.NETWORK_ERROR, notAnAdServer.error.OoOOoOo());
    }

    @Test
    public void aLoadInAnAppThatNeverCalledInitializeSetsTheSdkUpAndReportsIt() throws Exception {
        // Clears the static fields that initialize is shown to set elsewhere, and resets the
        // private static o00Ooo00 of bk to false by reflection, so this load runs as in a process
        // that never called initialize.
        AdSettings.o00O0OOO = null;
        ma.oO0O0OoO = null;
        Field handlerTried = bk.class.getDeclaredField("o00Ooo00");
        handlerTried.setAccessible(true);
        handlerTried.set(null, false);
        // The load is expected to install an fr as the default uncaught-exception handler, so the
        // previous one is saved and put back in finally; otherwise it would outlast this test.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            assertNotNull(loadInterstitial("interstitial-image", CacheFlag.NONE).loaded);
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof fr);
            // A second load is made, then every report the server received is searched for an
            // error_reports event whose lines mention the missing initialize.
            loadInterstitial("interstitial-image", CacheFlag.NONE);
            boolean reported = false;
            for (Map<String, String> report : server.reports()) {
                // The |= keeps reported true once any report matches, so the order of the reports
                // does not matter.
                reported |= "error_reports".equals(report.get("event")) && report.get("lines").contains("initialize() not called.");
            }
            assertTrue(reported);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void anAdWhoseAssetsDontComeInTimeTimesOut() throws Exception {
        Heard heard = new Heard();
        InterstitialAdRequest request = new InterstitialAdRequest(context,
                new AdRequestParams("slow", AdFormat.INTERSTITIAL, AdPlacementType.INTERSTITIAL, InternalAdSize.INTERSTITIAL, 1));
        request.o00o0OOO = heard;
        request.O00oOoOo(null);
        // Waits for o00o0Oo0 to become non-null rather than for a callback, and only then advances
        // the fake clock, in two steps.
        for (int i = 0; i < 500 && request.o00o0Oo0 == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // At 499 ms no error has come; the one further millisecond reaches the slow ad's 500 ms
        // and gives INTERSTITIAL_AD_TIMEOUT, after which o00o0Oo0 is null again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(null, heard.error);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertEquals(AdErrorType.INTERSTITIAL_AD_TIMEOUT, heard.error.OoOOoOo());
        assertEquals(null, request.o00o0Oo0);
    }

    @Test
    public void aServerThatDoesntAnswerInTimeGivesTheLoadTimeout() throws Exception {
        // The silent socket accepts the request and never answers.
        AdInternalSettings.setAdServerUrl("http://localhost:" + silent.getLocalPort());
        Heard heard = new Heard();
        InterstitialAdRequest request = new InterstitialAdRequest(context,
                new AdRequestParams("interstitial-image", AdFormat.INTERSTITIAL, AdPlacementType.INTERSTITIAL, InternalAdSize.INTERSTITIAL, 1));
        request.o00o0OOO = heard;
        request.O00oOoOo(null);
        // Here the clock is advanced right after the call without waiting: at 9999 ms there is no
        // error and at 10000 ms the timeout arrives, which pins the wait for the server at exactly
        // ten seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertEquals(null, heard.error);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertEquals(AdErrorType.INTERSTITIAL_AD_TIMEOUT, heard.error.OoOOoOo());
    }

    @Test
    public void eachRequestKindPicksItsAdapterAndOnlyAdsOfItsKind() throws Exception {
        Heard rewarded = load(new RewardedVideoAdRequest(context,
                new AdRequestParams("rewarded-coins", AdFormat.REWARDED_VIDEO, AdPlacementType.REWARDED_VIDEO, InternalAdSize.INTERSTITIAL, 1)));
        // A rewarded request must yield an x; its o00OO0 is cast to AdRequestInfo, the video file
        // must exist, and getCachedVideoUrl must equal O000OOo of the original video URL.
        assertTrue(rewarded.loaded instanceof x);
        AdRequestInfo ad = (AdRequestInfo) ((x) rewarded.loaded).o00OO0;
        assertTrue(cached(ad.getVideoInfo().getVideoUrl()));
        assertEquals(new AdResourceCache(context).O000OOo(ad.getVideoInfo().getVideoUrl()), ad.getVideoInfo().getCachedVideoUrl());

        // A playable interstitial loads through the same adapter, its page cached as a file.
        u playable = (u) loadInterstitial("interstitial-playable", CacheFlag.VIDEO).loaded;
        // With CacheFlag.VIDEO, useCachedMedia is true and the playable entry in adData is a Uri
        // whose path exists.
        assertTrue(playable.useCachedMedia);
        assertTrue(new File(Uri.parse(playable.adData.getString("playable")).getPath()).exists());

        Heard content = load(new ContentAdRequest(context,
                new AdRequestParams("native-app", AdFormat.NATIVE_UNKNOWN, AdPlacementType.NATIVE, InternalAdSize.INTERSTITIAL, 1)));
        // A NATIVE placement loaded through ContentAdRequest must yield a v.
        assertTrue(content.loaded instanceof v);

        Heard wrongKind = load(new RewardedVideoAdRequest(context,
                new AdRequestParams("interstitial-image", AdFormat.REWARDED_VIDEO, AdPlacementType.REWARDED_VIDEO, InternalAdSize.INTERSTITIAL, 1)));
        // An interstitial placement asked for as rewarded video must fail with NO_FILL rather than
        // load.
        assertEquals(AdErrorType.NO_FILL, wrongKind.error.OoOOoOo());
    }

    @Test
    public void theVideoIsCachedOnlyWithTheVideoFlag() throws Exception {
        // The same placement is loaded twice: without the flag the video URL read from the first
        // adData has no file and useCachedMedia is false, and with CacheFlag.VIDEO both turn true.
        u withoutFlag = (u) loadInterstitial("interstitial-video", CacheFlag.NONE).loaded;
        String video = withoutFlag.adData.getString("video");
        assertFalse(withoutFlag.useCachedMedia);
        assertFalse(cached(video));

        u withFlag = (u) loadInterstitial("interstitial-video", CacheFlag.VIDEO).loaded;
        assertNotNull(withFlag);
        assertTrue(withFlag.useCachedMedia);
        assertTrue(cached(video));
    }
}
