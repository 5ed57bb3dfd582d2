/*
 * Stores the pro flag as a boolean in default shared preferences, defaulting to false; the ads and
 * notification helpers read it through isProVersion.
 */
package android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class WidgetPro {

	private static final String PREF_PRO_KEY = "is_haha_pro";

	public static boolean isProVersion(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean(PREF_PRO_KEY, false);
	}

	@SuppressLint("ApplySharedPref")
	public static void setProVersion(Context context, boolean isProVersion) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// commit writes at once instead of in the background.
		prefs.edit().putBoolean(PREF_PRO_KEY, isProVersion).commit();
	}

}
