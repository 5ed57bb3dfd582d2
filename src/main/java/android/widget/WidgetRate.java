/*
 * Shows a dialog asking the user to rate the app, whose OK button opens the app's store page
 * through WidgetUtils.goGPP. showRateByTimes keeps a counter per times value in default shared
 * preferences and shows the dialog on every times-th call. It stops for good once the user has
 * pressed OK on a dialog opened from that path.
 */
package android.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

public class WidgetRate {

	private static final String APP_RATE_KEY = "adlkajdoiraaa";

	@SuppressLint("ApplySharedPref")
	private static void setRateKeyValue(Activity activity, boolean isRate) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		prefs.edit().putBoolean(APP_RATE_KEY, isRate).commit();
	}

	/**
	 * 显示评分
	 * 
	 * @param activity
	 */
	public static void showRate(final Activity activity) {
		showRateBase(activity, false);
	}

	/**
	 * auto do set rate key value
	 * 
	 * @param activity
	 * @param isAuto
	 */
	private static void showRateBase(final Activity activity, final boolean isAuto) {
		try {
			new AlertDialog.Builder(activity).setTitle(R.string.widget_rate_title).setMessage(R.string.widget_rate_msg)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							// Only the counted path records that the user rated; showRate leaves
							// the flag unset, so counted prompts continue.
							if (isAuto) {
								setRateKeyValue(activity, true);
							}
							WidgetUtils.goGPP(activity);
						}
					}).setNegativeButton(R.string.widget_rate_latter, null).create().show();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按次数显示评分
	 * 
	 * @param activity
	 */
	@SuppressLint("ApplySharedPref")
	public static void showRateByTimes(final Activity activity, int times) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		boolean isRate = prefs.getBoolean(APP_RATE_KEY, false);
		if (isRate) {
			return;
		}
		String timesKey = "showRateDilogByDay" + times;
		// The counter starts at 1 and resets after showing: with times 3, calls see 1, 2, 3 and
		// show on the third, then start again at 1. The key includes times, so different intervals
		// count separately.
		int showTime = prefs.getInt(timesKey, 1);
		if (showTime == times) {
			showRateBase(activity, true);
			showTime = 1;
		} else {
			showTime++;
		}
		prefs.edit().putInt("showRateDilogByDay" + times, showTime).commit();
	}

}
