/*
 * Wraps the mobile ads SDK so that each entry point first checks the pro flag from WidgetPro and
 * skips ads when it is set. Callers initialize the SDK, create an interstitial that starts loading
 * at once, and later pass it to showInterstitialAd. That method ends by calling the listener's
 * onAction in every case: after the ad is closed, or right away when no loaded ad exists.
 */
package android.widget;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class WidgetAds {

	/**
	 * 初始化广告 如果是购买所有道具后不初始化
	 * 
	 * @param activity
	 * @param adsId
	 */
	public static void initAds(Activity activity, String adsId) {
		if (WidgetPro.isProVersion(activity)) {

		} else {
			MobileAds.initialize(activity, adsId, null);
		}
	}

	public static AdRequest getRequest() {
		// Every request built here marks the emulator device as a test device, and both first
		// loads and reloads use it.
		return new AdRequest.Builder().addTestDevice("emulator-5554").build();
	}

	public static void initAds(Activity activity, int resId) {
		initAds(activity, activity.getString(resId));
	}

	public static InterstitialAd initInterstitialAd(Activity activity, String interstitialAdId) {
		if (WidgetPro.isProVersion(activity)) {
			return null;
		} else {
			InterstitialAd mInterstitialAd;
			mInterstitialAd = new InterstitialAd(activity);
			mInterstitialAd.setAdUnitId(interstitialAdId);
			mInterstitialAd.loadAd(getRequest());
			return mInterstitialAd;
		}
	}

	public static void showInterstitialAd(Activity activity, InterstitialAd mInterstitialAd,
			OnAdActionListener listener) {
		showInterstitialAd(activity, mInterstitialAd, listener, true);
	}

	public static void showInterstitialAd(Activity activity, final InterstitialAd mInterstitialAd,
			final OnAdActionListener listener, final boolean isNeedReload) {

		if (WidgetPro.isProVersion(activity)) {
			listener.onAction();
			return;
		}

		// Only an ad that has finished loading is shown; a null interstitial also falls through to
		// the else branch.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					listener.onAction();

					if (isNeedReload) {
						mInterstitialAd.loadAd(getRequest());
					}
				}
			});
			mInterstitialAd.show();
		} else {

			// The reload is skipped while a load is already in flight so a second request is not
			// started; the caller's action then runs without waiting for an ad.
			if (isNeedReload && (mInterstitialAd != null) && !mInterstitialAd.isLoading()) {
				mInterstitialAd.loadAd(getRequest());
			}

			listener.onAction();
		}
	}

	public interface OnAdActionListener {
		public void onAction();
	}
}
