package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A native ad loads from the ad server stand-in, started here on localhost, and binds to an app's views. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();
    private AdServer server;

    @Before
    public void startServer() throws Exception {
        server = new AdServer(0, Paths.get("stubs/adserver/ads.properties"), Paths.get("stubs/adserver/files").toAbsolutePath());
        AdInternalSettings.setAdServerUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    interface Condition {
        boolean met();
    }

    private static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.met(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private NativeAd load(String placement) throws InterruptedException {
        final NativeAd ad = new NativeAd(activity, placement);
        ad.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad a) {
                heard.add("media");
            }

            public void onAdLoaded(Ad a) {
                heard.add("loaded");
            }

            public void onError(Ad a, AdError e) {
                heard.add("error");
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
                return ad.isAdLoaded();
            }
        });
        return ad;
    }

    // The app's layout: a MediaView, a title and the ad options row, on screen.
    private MediaView show(NativeAd ad, NativeAdLayout layout, TextView title) {
        MediaView media = new MediaView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(media, new LinearLayout.LayoutParams(400, 300));
        column.addView(title);
        column.addView(new AdOptionsView(activity, ad, layout));
        layout.addView(column);
        activity.setContentView(layout, new ViewGroup.LayoutParams(480, 800));
        ad.registerViewForInteraction(layout, media, null);
        return media;
    }

    private boolean reported(String event, String placement) {
        for (Map<String, String> report : server.reports()) {
            if (event.equals(report.get("event")) && placement.equals(report.get("placement"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aNativeAdLoadsShowsItsMediaReportsAndOpensItsLinks() throws Exception {
        NativeAd ad = load("native-image");
        assertEquals("Plain Weather", ad.getAdHeadline());
        NativeAdLayout layout = new NativeAdLayout(activity);
        TextView title = new TextView(activity);
        title.setText(ad.getAdHeadline());
        final MediaViewManager image = (MediaViewManager) show(ad, layout, title).O00O0OOo();
        waitFor(new Condition() {
            public boolean met() {
                return ((ImageView) image.getCurrentView()).getDrawable() != null && reported("impression", "native-image");
            }
        });
        assertTrue(image.getCurrentView().isShown());
        assertTrue(reported("impression", "native-image"));

        title.performClick();
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/weather"), opened.getData());
        waitFor(new Condition() {
            public boolean met() {
                return reported("click", "native-image");
            }
        });
        assertTrue(reported("click", "native-image"));
        assertEquals("[media, loaded, clicked]", heard.toString());

        // The options row offers the ad's options page.
        ((ViewGroup) ((ViewGroup) layout.getChildAt(0)).getChildAt(2)).getChildAt(0).performClick();
        AlertDialog options = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://example.com/ad-options"), shadowOf(activity.getApplication()).getNextStartedActivity().getData());

        ad.destroy();
        assertFalse(title.hasOnClickListeners());
        assertFalse(ad.isAdLoaded());

        // A carousel shows its cards in the RecyclerView.
        NativeAd carouselAd = load("native-carousel");
        final MediaViewManager carousel = (MediaViewManager) show(carouselAd, new NativeAdLayout(activity), new TextView(activity)).O00O0OOo();
        waitFor(new Condition() {
            public boolean met() {
                return ((RecyclerView) carousel.getCurrentView()).getChildCount() > 0;
            }
        });
        RecyclerView cards = (RecyclerView) carousel.getCurrentView();
        assertEquals(3, cards.getAdapter().getItemCount());
        assertTrue(cards.getChildAt(0).hasOnClickListeners());

        // A video ad plays through the renderer's video view once it is prepared.
        NativeAd videoAd = load("native-app");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(videoAd.O00ooOO().getVideoUri())),
                new ShadowMediaPlayer.MediaInfo(5000, 100));
        final MediaViewManager video = (MediaViewManager) show(videoAd, new NativeAdLayout(activity), new TextView(activity)).O00O0OOo();
        waitFor(new Condition() {
            public boolean met() {
                return ((VideoAdView) video.getCurrentView()).isPlaying();
            }
        });
        assertTrue(((VideoAdView) video.getCurrentView()).isPlaying());
    }
}
