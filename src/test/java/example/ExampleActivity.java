package example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.WidgetAds;
import android.widget.WidgetNotification;
import android.widget.WidgetRate;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.InterstitialAd;

/** The README's example: the helper library as an app's Activity calls it. */
public class ExampleActivity extends Activity {
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudienceNetworkAds.initialize(this, result -> System.out.println("ad SDK initialized: " + result.isSuccess()));
        WidgetAds.initAds(this, "app-id");
        interstitial = WidgetAds.initInterstitialAd(this, "unit-id");
        WidgetNotification.checkNotification(this);
        WidgetRate.showRateByTimes(this, 1);
    }

    void onLevelDone() {
        WidgetAds.showInterstitialAd(this, interstitial, () -> System.out.println("next level starts"));
    }
}
