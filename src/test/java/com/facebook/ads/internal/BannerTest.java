package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdInternalSettings;

import adserver.AdServer;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The banner's load, impression and click against the ad server stand-in, started here. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private AdServer server;

    /** Presents the banner as the banner view's listener does, and remembers what it heard. */
    static class Heard extends o {
        bm request;
        View view;
        ib error;
        int clicks;
        int impressions;

        @Override
        public void O00000Oo(AdAdapter adapter) {
            request.O0Ooo00();
        }

        @Override
        public void O0000Oo(View view) {
            this.view = view;
        }

        @Override
        public void O00000o0(ib error) {
            this.error = error;
        }

        @Override
        public void OOOOOo() {
            clicks++;
        }

        @Override
        public void OOOOOoO() {
            impressions++;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = new AdServer(0, Paths.get("stubs/adserver/ads.properties"), Paths.get("stubs/adserver/files").toAbsolutePath());
        AdInternalSettings.setAdServerUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Heard load(String placement) throws InterruptedException {
        Heard heard = new Heard();
        heard.request = new bm(context, new bl(placement, ig.O000000o(ie.BANNER_HEIGHT_50), AdPlacementType.BANNER, ie.BANNER_HEIGHT_50, 1));
        heard.request.o00o0OOO = heard;
        heard.request.O00oOoOo(null);
        for (int i = 0; i < 500 && heard.view == null && heard.error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard;
    }

    private Map<String, String> report(String event) throws InterruptedException {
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
    public void aBannerLoadsLogsItsImpressionAndOpensItsStoreLinkOnClick() throws Exception {
        Heard heard = load("banner-shop");
        AdWebView webView = (AdWebView) heard.view;
        ShadowWebView shadow = shadowOf(webView);
        String markup = shadow.getLastLoadDataWithBaseURL().data;
        assertTrue(markup.contains("Plain Shop"));

        // The renderer is not run here: its page-loaded and link callbacks are played.
        shadow.getWebViewClient().onPageFinished(webView, "https://www.facebook.com/");
        assertEquals(1, heard.impressions);
        assertEquals("banner-shop", report("impression").get("token"));

        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(markup);
        assertTrue(link.find());
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link.group(1)));
        assertEquals(1, heard.clicks);
        assertEquals("market://details?id=com.example.shop", shadowOf(context).getNextStartedActivity().getDataString());
        assertEquals("banner-shop", report("click").get("token"));
    }

    @Test
    public void anUnknownPlacementIsAnErrorAndABannerWithoutMarkupIsSkipped() throws Exception {
        assertEquals(AdErrorType.NO_FILL, load("nope").error.OoOOoOo());

        PlacementInfo empty = PlacementInfo.fromJson(new org.json.JSONObject());
        assertTrue(com.facebook.ads.AdSettings.O000000o(context, empty, null));
    }

    @Test
    public void theActionFollowsTheLinksAuthorityExactly() {
        AdEventLogger logger = new AdEventLogger(context);
        Map<String, String> extras = new HashMap<>();
        assertTrue(ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://store?store_id=a"), extras) instanceof g);
        assertNull(ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://store?store_id=a&video_url=v"), extras));
        assertTrue(ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://STORE?store_id=a"), extras) instanceof m);
        assertTrue(ActionFactory.isOpenLinkOrStore("STORE"));
        assertNull(ActionFactory.createAction(context, logger, "t", Uri.parse("nothing"), extras));

        ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://open_link?link=https%3A%2F%2Fexample.com%2Fshop&data=%7B%22k%22%3A%22v%22%7D"), extras).execute();
        assertEquals("v", extras.get("k"));
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals("https://example.com/shop", opened.getDataString());

        ActionFactory.createAction(context, logger, "t", Uri.parse("fbad://passthrough"), extras).execute();
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void aBannerSpansTheDisplaysWidthAndARectangleKeepsItsOwn() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2;
        metrics.widthPixels = 1000;
        View view = new View(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(1, 1));

        ig.O000000o(metrics, view, ie.BANNER_HEIGHT_50);
        assertEquals(1000, view.getLayoutParams().width);
        assertEquals(100, view.getLayoutParams().height);

        metrics.widthPixels = 1800;
        ig.O000000o(metrics, view, ie.BANNER_HEIGHT_50);
        assertEquals(1800, view.getLayoutParams().width);

        ig.O000000o(metrics, view, ie.RECTANGLE_HEIGHT_250);
        assertEquals(600, view.getLayoutParams().width);
        assertEquals(500, view.getLayoutParams().height);
        assertEquals(if_.RECTANGLE_HEIGHT_250, ig.O000000o(ie.RECTANGLE_HEIGHT_250));
    }
}
