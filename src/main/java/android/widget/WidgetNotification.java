/*
 * Fetches a remote JSON notice on a background thread and shows it as a dialog once per notice id,
 * unless the pro flag is set. The URL is three string resources joined with a fixed suffix. A
 * notice is shown only while its noti_end time, in epoch milliseconds, is still ahead and its
 * noti_id has not been recorded in default shared preferences. The dialog's OK button opens
 * noti_action through WidgetUtils.goWebOrGP.
 */
package android.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetNotification {

	public static void checkNotification(final Activity mActivity) {

		if (WidgetPro.isProVersion(mActivity)) {
			return;
		}

		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					String url = mActivity.getString(R.string.widget_notification_1)
							+ mActivity.getString(R.string.widget_notification_2)
							+ mActivity.getString(R.string.widget_notification_3) + "notapp";
					// The network call and parsing run off the main thread; any failure here,
					// including a missing field, is caught below and simply means no dialog.
					final JSONObject json = new JSONObject(WidgetHttpUtils.getString(url));
					String notiId = json.getString("noti_id");
					long endTime = json.getLong("noti_end");
					if (endTime > System.currentTimeMillis() && !checkNotiShow(mActivity, notiId)) {
						mActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// An activity that is finishing or gone has no window to show it in.
								if (mActivity.isFinishing() || mActivity.isDestroyed()) {
									return;
								}
								try {
									showNotificationDialog(mActivity, json.getString("noti_title"),
											json.getString("noti_msg"), json.getString("noti_action"));
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						});
						// The id is stored as soon as the dialog is posted, not when it is shown
						// or confirmed, so later calls skip this notice either way.
						setNotiShow(mActivity, notiId);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} catch (Error e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	private static boolean checkNotiShow(Context context, String notiId) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean(notiId, false);
	}

	@SuppressLint("ApplySharedPref")
	private static void setNotiShow(Context context, String notiId) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// commit writes synchronously, so the flag is stored before this background thread moves
		// on.
		prefs.edit().putBoolean(notiId, true).commit();
	}

	private static void showNotificationDialog(final Activity activity, String title, String msg, final String notiAction) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				WidgetUtils.goWebOrGP(activity, notiAction);
				dialog.dismiss();
			}
		});
		builder.show();
	}
}
