package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.internal.settings.AdInternalSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoAdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();
    private AdServer server;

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
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void loadsThenShowStartsTheActivity() throws Exception {
        RewardedVideoAd ad = new RewardedVideoAd(app, "rewarded-coins");
        ad.setAdListener(listener);
        ad.setRewardData(new RewardData("user-1", "coins"));
        ad.loadAd();
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("[loaded]", heard.toString());
        assertTrue(ad.isAdLoaded());

        assertTrue(ad.show());
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals("com.facebook.ads.AudienceNetworkActivity", shown.getComponent().getClassName());
        assertEquals("rewarded-coins", shown.getStringExtra("placementId"));
        // A shown ad must be loaded again before it shows again.
        assertFalse(ad.isAdLoaded());
    }

    @Test
    public void showBeforeLoadGivesItsError() {
        RewardedVideoAd ad = new RewardedVideoAd(app, "rewarded-coins");
        ad.setAdListener(listener);
        assertFalse(ad.show());
        assertEquals("[error " + AdError.oo0o0O0.getErrorCode() + "]", heard.toString());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
