/*
 * Reads mobile network and SIM details from the system TelephonyManager and records each as a
 * named signal through the inherited addSignal. The manager is looked up once at construction, and
 * each collect call then adds eight signals. A placeholder string with a false flag is used
 * instead when the manager is null, a permission is missing, or the SDK level is below 26.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephonyInfo extends SignalCollector {
  private final Context context;
  private final TelephonyManager telephonyManager;

  public TelephonyInfo(Context context) {
    this.context = context;
    // getSystemService can return null when the service is absent, so every reading in collect
    // first checks this field.
    this.telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  public void collect() {
    // Mobile data on/off - only available from Build.VERSION.SDK_INT >= 26
    if (sdkInt >= 26) {
      // Checked first so that a missing manager records error instead of throwing on
      // isDataEnabled.
      if (telephonyManager == null) {
        addSignal("mobile_data_enabled", "error", false);
      } else if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") ||
          hasPermission(context, "android.permission.MODIFY_PHONE_STATE")) {
        // The third argument is true only where a value was actually read, as in each later
        // non-null branch.
        addSignal("mobile_data_enabled", telephonyManager.isDataEnabled(), true);
      } else {
        addSignal("mobile_data_enabled", "no_permission", false);
      }
    } else {
      addSignal("mobile_data_enabled", "unknown", false);
    }

    // Type of radio cell between the device and its nearest base station...
    if (telephonyManager != null) {
      // Stored as the raw integer constant, not as a readable name.
      addSignal("network_type", telephonyManager.getNetworkType(), true);
    } else {
      addSignal("network_type", "error", false);
    }

    // SIM provider name
    if (telephonyManager != null) {
      addSignal("sim_operator_name", telephonyManager.getSimOperatorName(), true);
    } else {
      addSignal("sim_operator_name", "error", false);
    }

    // Network operator - MCC+MNC (mobile country code + mobile network code)
    if (telephonyManager != null) {
      addSignal("network_operator", telephonyManager.getNetworkOperator(), true);
    } else {
      addSignal("network_operator", "error", false);
    }

    // Network operator name
    if (telephonyManager != null) {
      addSignal("network_operator_name", telephonyManager.getNetworkOperatorName(), true);
    } else {
      addSignal("network_operator_name", "error", false);
    }

    // Phone type
    if (telephonyManager != null) {
      addSignal("phone_type", telephonyManager.getPhoneType(), true);
    } else {
      addSignal("phone_type", "error", false);
    }

    // Sim country
    if (telephonyManager != null) {
      addSignal("sim_country", telephonyManager.getSimCountryIso(), true);
    } else {
      addSignal("sim_country", "error", false);
    }

    // Sim state
    if (telephonyManager != null) {
      addSignal("sim_state", telephonyManager.getSimState(), true);
    } else {
      addSignal("sim_state", "error", false);
    }
  }
}
