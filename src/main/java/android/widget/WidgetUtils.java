/*
 * Builds the store page link from the app's package name and opens URLs with a view intent,
 * sending store links to the store app and all other URLs to the default handler.
 */
package android.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class WidgetUtils {

	public static String getGPLink(Activity activity) {
		return new StringBuilder("https://play.google.com/store/apps/details?id=").append(
				activity.getApplicationContext().getPackageName()).toString();
	}

	/**
	 * 打开应用商店
	 * 
	 * @param activity
	 */
	public static void goGPP(Activity activity) {
		goWebOrGP(activity, getGPLink(activity));
	}

	/**
	 * 如果是应用商店则打开应用商店，默认打开浏览器
	 * 
	 * @param activity
	 * @param url
	 */
	public static void goWebOrGP(Activity activity, String url) {
		Intent intent = null;
		if (url.contains("play.google.com")) {
			try {
				Uri uri = Uri.parse(url);
				intent = new Intent(Intent.ACTION_VIEW, uri);
				// If the store app cannot take the intent, the catch falls back to an intent with
				// no package set; a failure on that second attempt is ignored.
				intent.setPackage("com.android.vending");
				activity.startActivity(intent);
				return;
			} catch (Exception e) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			}
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
		try {
			activity.startActivity(intent);
		} catch (Exception e) {

		}
	}
}
