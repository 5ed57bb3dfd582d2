/*
 * Reads a set of system, secure and global settings plus static Build fields, and stores them as
 * signals. Settings read with a default of 0 report false when absent, while the two read without
 * a default record error when missing. Keys tied to a minimum API level become unknown on older
 * releases. All settings are read through the context's ContentResolver at call time, so they
 * reflect the moment collectSettingsState runs.
 */
package com.facebook.ads.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class SettingsSignals extends SignalCollector {

    private final Context context;

    public SettingsSignals(Context context) {
        super();
        this.context = context;
    }

    public void collectSettingsState() {
        ContentResolver resolver = this.context.getContentResolver();

        int accessibilityEnabled = Settings.Secure.getInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        // Only the exact value 1 counts as enabled; a missing setting falls back to 0 and reads as
        // false.
        addSignal("accessibility_services_enabled", accessibilityEnabled == 1, true);

        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int installNonMarketEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0);
            addSignal("install_non_market_apps_enabled", installNonMarketEnabled == 1, true);
        } else {
            addSignal("install_non_market_apps_enabled", "unknown", false);
        }

        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            String adbEnabled = Settings.Global.getString(context.getContentResolver(), Settings.Global.ADB_ENABLED);
            // getString returns null for an absent setting, and String.valueOf turns that into
            // "null", so the result is false rather than an exception.
            addSignal("adb_enabled", String.valueOf(adbEnabled).equals("1"), true);
        } else {
            addSignal("adb_enabled", "unknown", false);
        }

        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Without the hardware feature, the setting is not read at all and bluetooth_enabled
            // is stored as a reliable false.
            if (this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
                int bluetoothEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.BLUETOOTH_ON, 0);
                addSignal("bluetooth_enabled", bluetoothEnabled == 1, true);
            } else {
                addSignal("bluetooth_enabled", false, true);
            }
        } else {
            addSignal("bluetooth_enabled", "unknown", false);
        }

        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int devEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
            addSignal("developer_mode_enabled", devEnabled == 1, true);
        } else {
            addSignal("developer_mode_enabled", "unknown", false);
        }

        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int usbMassStorageEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.USB_MASS_STORAGE_ENABLED, 0);
            addSignal("usb_mass_storage_enabled", (usbMassStorageEnabled == 1), true);
        } else {
            addSignal("usb_mass_storage_enabled", "unknown", false);
        }

        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI)) {
                int wifiEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.WIFI_ON, 0);
                addSignal("wifi_enabled", wifiEnabled == 1, true);
            } else {
                addSignal("wifi_enabled", false, true);
            }
        } else {
            addSignal("wifi_enabled", "unknown", false);
        }

        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                // No default is given here, so an absent setting throws SettingNotFoundException
                // and is recorded as error rather than false.
                int stayOnPluggedDevice = Settings.Global.getInt(context.getContentResolver(), Settings.Global.STAY_ON_WHILE_PLUGGED_IN);
                // Only the value 1 maps to true; any other stored value, including other nonzero
                // values, reads as false.
                addSignal("stay_on_while_pluggedin", stayOnPluggedDevice == 1, true);
            } catch (Settings.SettingNotFoundException e) {
                addSignal("stay_on_while_pluggedin", "error", false);
            }
        } else {
            addSignal("stay_on_while_pluggedin", "unknown", false);
        }

        // Boot count needs API 24; below that it is unknown, and when the setting is absent it is
        // an error.
        if (sdkInt >= Build.VERSION_CODES.N) {
            try {
                int bootCount = Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT);
                addSignal("boot_count", bootCount, true);
            } catch (Settings.SettingNotFoundException e) {
                addSignal("boot_count", "error", false);
            }
        } else {
            addSignal("boot_count", "unknown", false);
        }

        // Build fields are static constants of the running system image, so every call stores the
        // same values.
        addSignal("build_brand", Build.BRAND, true);
        addSignal("build_board", Build.BOARD, true);
        addSignal("build_bootloader", Build.BOOTLOADER, true);
        addSignal("build_manufacturer", Build.MANUFACTURER, true);
        addSignal("build_model", Build.MODEL, true);
        addSignal("build_host", Build.HOST, true);
        addSignal("build_hardware", Build.HARDWARE, true);
        addSignal("build_device", Build.DEVICE, true);
        addSignal("build_print", Build.FINGERPRINT, true);
        addSignal("build_display", Build.DISPLAY, true);
        addSignal("build_user", Build.USER, true);
        addSignal("build_product", Build.PRODUCT, true);
        addSignal("build_tags", Build.TAGS, true);
        // Build.TIME is a long of epoch milliseconds and is stored as a number, not a string.
        addSignal("build_time", Build.TIME, true);
        addSignal("build_type", Build.TYPE, true);
        addSignal("build_id", Build.ID, true);
        addSignal("build_codename", Build.VERSION.CODENAME, true);
        addSignal("build_release", Build.VERSION.RELEASE, true);
        // This comes straight from Build.VERSION.SDK_INT and equals the sdkInt used for the
        // version checks in this method.
        addSignal("build_sdk_int", Build.VERSION.SDK_INT, true);

        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            // SUPPORTED_ABIS lists ABIs in order of preference, so the first entry is the primary
            // one.
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis != null) {
                addSignal("build_cpu_abi", abis[0], true);
            } else {
                addSignal("build_cpu_abi", "error", false);
            }
        } else {
            // Below Lollipop this key is recorded as error, not as unknown like the other
            // version-gated keys.
            addSignal("build_cpu_abi", "error", false);
        }

        if (sdkInt >= Build.VERSION_CODES.M) {
            addSignal("build_radio", Build.getRadioVersion(), true);
            addSignal("build_security_patch", Build.VERSION.SECURITY_PATCH, true);
            addSignal("build_base_os", Build.VERSION.BASE_OS, true);
        } else {
            addSignal("build_radio", "unknown", false);
            addSignal("build_security_patch", "unknown", false);
            addSignal("build_base_os", "unknown", false);
        }

        // Build.SERIAL is read only below API 26; from that level on, the key is always unknown.
        if (sdkInt < Build.VERSION_CODES.O) {
            addSignal("build_serial", Build.SERIAL, true);
        } else {
            addSignal("build_serial", "unknown", false);
        }
    }
}
