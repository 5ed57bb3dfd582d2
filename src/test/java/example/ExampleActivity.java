/*
 * An Activity whose onCreate sets up and starts loading every ad kind the example shows. These are
 * the widget interstitial, a direct interstitial request, a banner, a rewarded video, a
 * full-screen interstitial and a native ad, along with the notification check and the rate prompt.
 * The ad server address and test mode are set before any SDK ad is built or loaded. Most listeners
 * only print what happened, but the rewarded and full-screen ads call show() as soon as they load.
 * A driver calls showNativeAd and onLevelDone later, once loading has had time to finish.
 */
package example;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.WidgetAds;
import android.widget.WidgetNotification;
import android.widget.WidgetRate;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.internal.InterstitialAdRequest;
import com.facebook.ads.internal.AdRequestParams;
import com.facebook.ads.internal.InternalAdSize;
import com.facebook.ads.internal.AdFormat;
import com.facebook.ads.internal.o;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.InterstitialAd;

/** The README's example: the helper library as an app's Activity calls it. */
public class ExampleActivity extends Activity {
    /**
     * The fields are package-private so the test in this package can read each ad's state after
     * setup.
     */
    InterstitialAd interstitial;
    InterstitialAdRequest adRequest;
    RewardedVideoAd rewarded;
    AdView banner;
    com.facebook.ads.InterstitialAd fullScreenAd;
    NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The initialization result is only printed, and nothing below waits for it.
        AudienceNetworkAds.initialize(this, result -> System.out.println("ad SDK initialized: " + result.isSuccess()));
        WidgetAds.initAds(this, "app-id");
        // The widget interstitial is created right after initAds, and the test prints its loading
        // state straight after setup.
        interstitial = WidgetAds.initInterstitialAd(this, "unit-id");
        WidgetNotification.checkNotification(this);
        // The test checks whether a rate dialog is showing right after setup.
        WidgetRate.showRateByTimes(this, 1);
        // This is set before any loadAd below, pointing requests at the port where the test runs
        // its ad server.
        AdInternalSettings.setAdServerUrl("http://localhost:8766");
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE); AdSettings.setTestMode(true);
        // This request is built directly from internal constants for format, placement type and
        // size, instead of going through the public InterstitialAd class.
        adRequest = new InterstitialAdRequest(this, new AdRequestParams("interstitial-image", AdFormat.INTERSTITIAL, AdPlacementType.INTERSTITIAL, InternalAdSize.INTERSTITIAL, 1));
        // The field is assigned before O00oOoOo is called, so the overriding O00000Oo is already
        // in place when that call runs.
        adRequest.o00o0OOO = new o() {
            @Override
            public void O00000Oo(AdAdapter adapter) {
                System.out.println("ad loaded for " + adapter.O00000o0());
            }
        };
        adRequest.O00oOoOo(null);
        banner = new AdView(this, "banner-shop", AdSize.BANNER_HEIGHT_50);
        // The banner matches the parent's width and wraps its height (-1 and -2). It is attached
        // before loadAd, so the test can count its children once the ad arrives.
        addContentView(banner, new ViewGroup.LayoutParams(-1, -2));
        banner.loadAd();
        rewarded = new RewardedVideoAd(this, "rewarded-coins");
        rewarded.setAdListener(new RewardedVideoAdListener() {
            public void onError(Ad ad, AdError error) { System.out.println("rewarded error " + error.getErrorCode()); }
            // Calls show() as soon as the ad has loaded and prints what it returns.
            public void onAdLoaded(Ad ad) { System.out.println("rewarded video loaded; show() starts AudienceNetworkActivity: " + rewarded.show()); }
            public void onAdClicked(Ad ad) { }
            public void onLoggingImpression(Ad ad) { }
            public void onRewardedVideoCompleted() { System.out.println("reward earned"); }
            public void onRewardedVideoClosed() { }
        });
        // The reward data is set before loadAd.
        rewarded.setRewardData(new RewardData("player-1", "coins"));
        rewarded.loadAd();
        fullScreenAd = new com.facebook.ads.InterstitialAd(this, "interstitial-image");
        fullScreenAd.setAdListener(new InterstitialAdListener() {
            public void onError(Ad ad, AdError error) { System.out.println("interstitial error " + error.getErrorCode()); }
            public void onAdLoaded(Ad ad) { System.out.println("interstitial loaded; show() starts AudienceNetworkActivity: " + fullScreenAd.show()); }
            public void onAdClicked(Ad ad) { }
            public void onLoggingImpression(Ad ad) { }
            public void onInterstitialDisplayed(Ad ad) { }
            public void onInterstitialDismissed(Ad ad) { }
        });
        fullScreenAd.loadAd();
        nativeAd = new NativeAd(this, "native-image");
        // Only onError and onLoggingImpression print anything. The test reads the load state and
        // headline from the NativeAd itself.
        nativeAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) { }
            public void onAdLoaded(Ad ad) { }
            public void onError(Ad ad, AdError error) { System.out.println("native error " + error.getErrorCode()); }
            public void onAdClicked(Ad ad) { }
            public void onLoggingImpression(Ad ad) { System.out.println("native ad impression heard"); }
        });
        nativeAd.loadAd();
    }

    // Once the native ad is loaded: the app's layout holds its MediaView.
    void showNativeAd() {
        // The MediaView goes inside the NativeAdLayout, and the layout is added to the content
        // before the ad is bound to both. null is passed as the third argument.
        NativeAdLayout layout = new NativeAdLayout(this);
        MediaView mediaView = new MediaView(this);
        layout.addView(mediaView);
        addContentView(layout, new ViewGroup.LayoutParams(-1, -2));
        nativeAd.registerViewForInteraction(layout, mediaView, null);
    }

    void onLevelDone() {
        // Shows the widget interstitial, and the runnable prints when it is run. The test then
        // reads isLoading to see whether a reload has begun.
        WidgetAds.showInterstitialAd(this, interstitial, () -> System.out.println("next level starts"));
    }
}
