/*
 * Runs the interstitial ad helpers under Robolectric for a free user, a pro user and an ad that
 * isn't ready. A listener that counts its runs shows when the user's action goes ahead.
 */
package android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetAdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a new instance for each test, so the count starts at zero every time.
     */
    private int actions;
    private final WidgetAds.OnAdActionListener countAction = () -> actions++;

    @Test
    public void freeUserSeesTheAdAndTheActionRunsOnCloseThenReloads() {
        WidgetAds.initAds(activity, "app-id");
        InterstitialAd ad = WidgetAds.initInterstitialAd(activity, "unit-id");
        assertTrue(ad.isLoading());
        // Running the main looper's queued work is what finishes the load started above.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());

        WidgetAds.showInterstitialAd(activity, ad, countAction);

        // The action has run and a new load has begun by the time show returns.
        assertEquals(1, actions);
        assertTrue(ad.isLoading());
    }

    @Test
    public void proUserLoadsNothingAndTheActionRunsAtOnce() {
        // Pro mode is set before the ads are set up, so no ad is created at all.
        WidgetPro.setProVersion(activity, true);
        WidgetAds.initAds(activity, "app-id");
        InterstitialAd ad = WidgetAds.initInterstitialAd(activity, "unit-id");
        assertNull(ad);

        // A null ad is accepted, and the action still runs.
        WidgetAds.showInterstitialAd(activity, ad, countAction);

        assertEquals(1, actions);
    }

    @Test
    public void noAdReadyRunsTheActionAtOnceAndStartsALoad() {
        InterstitialAd ad = new InterstitialAd(activity);

        WidgetAds.showInterstitialAd(activity, ad, countAction);

        assertEquals(1, actions);
        // The load starts, but it can't finish because the looper is never idled here.
        assertTrue(ad.isLoading());
        assertFalse(ad.isLoaded());
    }
}
