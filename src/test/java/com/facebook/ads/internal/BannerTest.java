/*
 * Loads a banner AdView in a Robolectric activity against a local AdServer, then calls the web
 * view client's callbacks by hand to check the impression, the click, resizing and destroy.
 * Listener events land in Heard, and server reports are found by polling for an event name. Two
 * further tests call ActionFactory with fbad URIs directly, and check a rectangle's layout params
 * after ig.O000000o with given display metrics.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.settings.AdInternalSettings;

import adserver.AdServer;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** An Activity's banner AdView against the ad server stand-in, then the rules a banner rests on. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /** What an app's listener heard. */
    static class Heard implements AdListener {
        /**
         * loaded and error end the wait in load; clicks and impressions are counted so a repeated
         * callback would show up as 2.
         */
        boolean loaded;
        AdError error;
        int clicks;
        int impressions;

        @Override
        public void onError(Ad ad, AdError adError) {
            error = adError;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            loaded = true;
        }

        @Override
        public void onAdClicked(Ad ad) {
            clicks++;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            impressions++;
        }
    }

    /**
     * Waits up to 500 rounds of 10 ms, idling the main looper each round, for the ad to load or
     * fail.
     */
    private static Heard load(AdView adView) throws InterruptedException {
        Heard heard = new Heard();
        adView.setAdListener(heard);
        adView.loadAd();
        for (int i = 0; i < 500 && !heard.loaded && heard.error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard;
    }

    /**
     * Polls the server's reports every 10 ms for about five seconds and returns the first one with
     * the wanted event, or null if none came.
     */
    private static Map<String, String> report(AdServer server, String event) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (Map<String, String> report : server.reports()) {
                if (event.equals(report.get("event"))) {
                    return report;
                }
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void anActivitysAdViewShowsTheBannerReportsItsImpressionAndClickResizesAndIsDestroyed() throws Exception {
        // Uses the stub ads file unchanged; finally stops the server even when an assertion fails.
        AdServer server = new AdServer(0, Paths.get("stubs/adserver/ads.properties"), Paths.get("stubs/adserver/files").toAbsolutePath());
        AdInternalSettings.setAdServerUrl(server.url());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdView adView = new AdView(activity, "banner-shop", AdSize.BANNER_HEIGHT_50);
            activity.setContentView(adView);
            Heard heard = load(adView);
            assertTrue(heard.loaded);
            // The AdView's first child is expected to be an AdWebView, and its markup is taken
            // from the shadow's last loadDataWithBaseURL call.
            AdWebView webView = (AdWebView) adView.getChildAt(0);
            ShadowWebView shadow = shadowOf(webView);
            String markup = shadow.getLastLoadDataWithBaseURL().data;
            assertTrue(markup.contains("Plain Shop"));

            // The renderer is not run here: its page-loaded and link callbacks are played.
            shadow.getWebViewClient().onPageFinished(webView, "https://www.facebook.com/");
            // A single page-finished call yields one impression, and the server receives an
            // impression report whose token is the placement id.
            assertEquals(1, heard.impressions);
            assertEquals("banner-shop", report(server, "impression").get("token"));

            // The first href in the markup is passed to shouldOverrideUrlLoading, which must
            // handle it, count one click, start an activity with the app-store URI and send a
            // click report.
            Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(markup);
            assertTrue(link.find());
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link.group(1)));
            assertEquals(1, heard.clicks);
            assertEquals("market://details?id=com.example.shop", shadowOf(context).getNextStartedActivity().getDataString());
            assertEquals("banner-shop", report(server, "click").get("token"));

            int portraitWidth = webView.getLayoutParams().width;
            // Switching the qualifiers to landscape and dispatching the new configuration must
            // widen the web view to the display's full width in pixels.
            RuntimeEnvironment.setQualifiers("+land");
            adView.dispatchConfigurationChanged(activity.getResources().getConfiguration());
            assertEquals(activity.getResources().getDisplayMetrics().widthPixels, webView.getLayoutParams().width);
            assertTrue(webView.getLayoutParams().width > portraitWidth);

            adView.destroy();
            // destroy leaves the AdView with no children.
            assertEquals(0, adView.getChildCount());

            AdError unknown = load(new AdView(activity, "nope", AdSize.BANNER_HEIGHT_50)).error;
            // An unknown placement surfaces the NO_FILL code through the public AdError.
            assertEquals(AdErrorType.NO_FILL.OoOOoO0(), unknown.getErrorCode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theActionFollowsTheLinksAuthorityExactly() {
        AdEventLogger logger = new AdEventLogger(context);
        Map<String, String> extras = new HashMap<>();
        // The authority decides the action exactly: store gives a g, store with a video_url gives
        // null, and STORE in capitals gives an m, even though isOpenLinkOrStore accepts STORE.
        assertTrue(ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://store?store_id=a"), extras) instanceof g);
        assertNull(ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://store?store_id=a&video_url=v"), extras));
        assertTrue(ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://STORE?store_id=a"), extras) instanceof m);
        assertTrue(ActionFactory.isOpenLinkOrStore("STORE"));
        // A URI without an fbad authority gives null.
        assertNull(ActionFactory.createAction(context, logger, "t", Uri.parse("nothing"), extras));

        // open_link is URL-decoded: the JSON in data is merged into extras and the link is started
        // as an activity.
        ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://open_link?link=https%3A%2F%2Fexample.com%2Fshop&data=%7B%22k%22%3A%22v%22%7D"), extras).execute();
        assertEquals("v", extras.get("k"));
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals("https://example.com/shop", opened.getDataString());

        ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://passthrough"), extras).execute();
        // passthrough runs without starting any activity.
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void aRectangleKeepsItsOwnSizeInPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        // At density 2 and 1000 px wide, the rectangle comes out at 600 by 500 pixels, which is
        // 300 by 250 times the density, and its width does not follow widthPixels the way the
        // banner's did.
        metrics.density = 2;
        metrics.widthPixels = 1000;
        View view = new View(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(1, 1));

        ig.O000000o(metrics, view, InternalAdSize.RECTANGLE_HEIGHT_250);
        assertEquals(600, view.getLayoutParams().width);
        assertEquals(500, view.getLayoutParams().height);
        // The same size also maps to AdFormat.RECTANGLE_HEIGHT_250.
        assertEquals(AdFormat.RECTANGLE_HEIGHT_250, ig.O000000o(InternalAdSize.RECTANGLE_HEIGHT_250));
    }
}
