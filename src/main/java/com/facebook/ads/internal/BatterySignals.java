/*
 * Reports battery presence, plug state, charge percentage, instantaneous current, health, status
 * and temperature. The battery intent is read once in the constructor, so every value except
 * current reflects the moment the object was built, not the moment collectBatteryState runs. Each
 * field falls back to the unreliable map when the battery is absent or the intent was unavailable.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

public class BatterySignals extends SignalCollector {
    private Context context;
    private Intent batteryIntent;
    private boolean present;

    public BatterySignals(Context context) {
        this.context = context;
        // Passing a null receiver registers nothing; the call returns the last sticky battery
        // broadcast, or null if there is none.
        batteryIntent = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        present = false;
    }

    public void collectBatteryState() {
        Object status = "unknown";
        Object temperature = "unknown";

        if (batteryIntent != null) {
            // A missing present extra counts as present. When the intent is null the field keeps
            // its previous value, which is false on the first call.
            present = batteryIntent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true);
        }
        addSignal("battery_present", present, true);

        Object batteryPlugged;
        boolean hasBatteryPlugged;
        if (!present || batteryIntent == null) {
            batteryPlugged = "unknown";
            hasBatteryPlugged = false;
        } else {
            batteryPlugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            hasBatteryPlugged = true;
        }
        addSignal("battery_plugged", batteryPlugged, hasBatteryPlugged);

        Object batteryPercentage = "unknown";
        boolean hasBatteryPercentage;
        if (!present || batteryIntent == null) {
            hasBatteryPercentage = false;
        } else {
            int batteryLevel = this.batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int batteryScale = this.batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Level must be set and scale must be positive to avoid dividing by zero; level 45
            // with scale 200 gives 22.5, truncated to 22.
            if (batteryLevel != -1 && batteryScale > 0) {
                batteryPercentage = (int) (((float) batteryLevel / (float) batteryScale) * 100);
                hasBatteryPercentage = true;
            } else {
                batteryPercentage = "error";
                hasBatteryPercentage = false;
            }
        }
        addSignal("battery_percentage", batteryPercentage, hasBatteryPercentage);

        Object batteryCurrentNow = "unknown";
        boolean hasBatteryCurrentNow;
        // Current is read from BatteryManager at call time and does not depend on the presence
        // checks used for the other fields.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            if (batteryManager != null) {
                batteryCurrentNow = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
                hasBatteryCurrentNow = true;
            } else {
                batteryCurrentNow = "error";
                hasBatteryCurrentNow = false;
            }
        } else {
            hasBatteryCurrentNow = false;
        }
        addSignal("battery_current_now", batteryCurrentNow, hasBatteryCurrentNow);

        Object batteryHealth = "unknown";
        boolean hasBatteryHealth;
        if (!present || batteryIntent == null) {
            hasBatteryHealth = false;
        } else {
            batteryHealth = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            hasBatteryHealth = true;
        }
        addSignal("battery_health", batteryHealth, hasBatteryHealth);

        boolean hasBatteryStatus;
        if (!present || batteryIntent == null) {
            hasBatteryStatus = false;
        } else {
            status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            hasBatteryStatus = true;
        }
        addSignal("battery_status", status, hasBatteryStatus);

        boolean hasBatteryTemperature;
        if (!present || batteryIntent == null) {
            hasBatteryTemperature = false;
        } else {
            // The extra is in tenths of a degree, so 315 becomes 31.5; a missing extra gives 0.0.
            temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f;
            hasBatteryTemperature = true;
        }
        addSignal("battery_temperature", temperature, hasBatteryTemperature);
    }
}
