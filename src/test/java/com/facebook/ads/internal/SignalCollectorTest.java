/*
 * Checks that the signal collectors write their keys into the two static JSON maps on
 * SignalCollector. The first test resets both maps and plants a sticky battery broadcast. It then
 * runs every collector once and looks each key up in either map, pinning exact values only for
 * battery and mobile data. The second test fakes the device configuration and reads back the
 * keyboard and navigation values. Because the maps are static, what one collector or test writes
 * stays visible to the next unless the maps are replaced.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.res.Configuration;
import android.os.BatteryManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Accepts a key found in either map, since this check does not pin which map a collector
     * writes to. The key itself is the failure message.
     */
    private static void assertCollected(String... keys) {
        for (String key : keys) {
            assertTrue(key, SignalCollector.reliableSignals.has(key) || SignalCollector.unreliableSignals.has(key));
        }
    }

    @Test
    public void eachCollectorFillsTheSharedMapsWithItsKeys() throws Exception {
        // Fresh maps keep keys left by an earlier test from making a missing key look collected.
        SignalCollector.reliableSignals = new JSONObject();
        SignalCollector.unreliableSignals = new JSONObject();
        // BatterySignals reads this sticky intent. A level of 45 on a scale of 200 is 22.5
        // percent, and the expected 22 shows the fraction is dropped rather than rounded up.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));

        new ActivitySignals(app).collectActivityState();
        new ApplicationSignals(app).collectApplicationState();
        new AudioSignals(app).collectAudioState();
        new BatterySignals(app).collectBatteryState();
        new EnvironmentSignals(app).collectEnvironmentState();
        new SettingsSignals(app).collectSettingsState();
        new TelephonyInfo(app).collect();

        assertCollected("app_importance", "open_gles_version", "app_debuggable", "ts", "audio_devices",
                "ringer_mode", "build_model", "adb_enabled", "network_type", "sim_state");
        // The plugged value is stored as the raw BatteryManager constant, here
        // BATTERY_PLUGGED_USB.
        assertEquals(22, SignalCollector.reliableSignals.getInt("battery_percentage"));
        assertEquals(BatteryManager.BATTERY_PLUGGED_USB, SignalCollector.reliableSignals.getInt("battery_plugged"));
        // Without ACCESS_NETWORK_STATE the telephony signal is only a marker.
        assertEquals("no_permission", SignalCollector.unreliableSignals.getString("mobile_data_enabled"));
    }

    @Test
    public void keyboardAndNavigationSignalsCarryTheirOwnFields() throws Exception {
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqKeyboardType = Configuration.KEYBOARD_QWERTY;
        info.reqNavigation = Configuration.NAVIGATION_TRACKBALL;
        // The ActivityManager shadow returns this ConfigurationInfo to collectActivityState. Its
        // reqKeyboardType and reqNavigation values are expected under keyboard_kind and
        // input_preference.
        shadowOf(app.getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(info);

        new ActivitySignals(app).collectActivityState();

        assertEquals(Configuration.KEYBOARD_QWERTY, SignalCollector.reliableSignals.getInt("keyboard_kind"));
        assertEquals(Configuration.NAVIGATION_TRACKBALL, SignalCollector.reliableSignals.getInt("input_preference"));
    }
}
