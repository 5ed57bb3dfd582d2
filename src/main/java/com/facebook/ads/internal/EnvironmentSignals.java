/*
 * Probes the runtime environment through files, system properties, settings and a sticky USB
 * broadcast, and writes each result to the shared signal maps. getSystemProperty reads a named
 * property by reflection and returns an empty string on any lookup failure after logging it.
 * collectEnvironmentState runs several independent steps, each guarded so that one failure does
 * not stop the next. The exception is when neither libc file is found: the method then returns
 * before writing computer_architecture.
 */
package com.facebook.ads.internal;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;

public class EnvironmentSignals extends SignalCollector{
    private final Context context;

    public EnvironmentSignals(Context context) {
        super();
        this.context = context;
    }

    @SuppressLint("CatchGeneralException")
    private static String getSystemProperty(String property) throws ClassNotFoundException {
        String value = "";

        @SuppressWarnings("rawtypes")
        Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
        try {
            if (systemPropertiesClass != null) {
                Method getMethod = systemPropertiesClass.getMethod("get", String.class);

                Object objVal = null;
                if (getMethod != null) {
                    // The get method is static, so reflection ignores the receiver argument passed
                    // here.
                    objVal = getMethod.invoke(systemPropertiesClass, property);
                }
                String returnValue = (objVal != null) ? (String) objVal : "";
                if (returnValue != null) {
                    value = returnValue;
                }
            }
        } catch (Exception e) {
            Log.e(tag, "Error getting System Property", e);
        }
        return value;
    }

    public void collectEnvironmentState() {
        try {
            final String sharedFolder = Environment.getExternalStorageDirectory().toString() + File.separatorChar + "windows" + File.separatorChar + "BstSharedFolder";
            final String singletonSharedFolder = "/storage" + File.separatorChar + "sdcard" + File.separatorChar + "windows" + File.separatorChar + "BstSharedFolder";

            // The fixed path is checked first. The path under external storage is checked only
            // when it differs from the fixed one, so if both paths are the same and the folder is
            // absent, no signal is written.
            if (new File(singletonSharedFolder).exists()) {
                addSignal("emulator_bst_shared_folder", true, true);
            } else if (!singletonSharedFolder.equalsIgnoreCase(sharedFolder)) {
                if (!new File(sharedFolder).exists()) {
                    addSignal("emulator_bst_shared_folder", false, true);
                } else {
                    addSignal("emulator_bst_shared_folder", true, true);
                }
            }
        } catch (Exception e) {
            addSignal("emulator_bst_shared_folder", "error", false);
        }

        try {
            addSignal("client_id_base", getSystemProperty("ro.com.google.clientidbase"), true);
            addSignal("board_platform", getSystemProperty("ro.board.platform"), true);
            addSignal("build_characteristics", getSystemProperty("ro.build.characteristics"), true);

            int lte_on_cdma;
            String lteOnCdma = getSystemProperty("telephony.lteOnCdmaDevice");
            // An empty property stores -1; a non-numeric one throws and sends the whole block to
            // the catch.
            if (lteOnCdma.length() == 0)
                lte_on_cdma = -1;
            else
                lte_on_cdma = Integer.valueOf(lteOnCdma);
            addSignal("lte_on_cdma", lte_on_cdma, true);

            addSignal("qemu_properties", getSystemProperty("ro.kernel.qemu").equals("1"), true);
        } catch (Exception e) {
            addSignal("lte_on_cdma", "error", false);
            addSignal("qemu_properties", "error", false);
            addSignal("build_characteristics", "error", false);
            addSignal("board_platform", "error", false);
            addSignal("client_id_base", "error", false);
        }

        try {
            final ContentResolver resolver = this.context.getContentResolver();
            final String key = Settings.System.SCREEN_BRIGHTNESS_MODE;
            // The two-argument getInt throws SettingNotFoundException when the setting is absent,
            // which the catch records as error.
            int brightness = Settings.System.getInt(resolver, key);
            addSignal("current_auto_brightness", brightness, true);
        } catch (Exception e) {
            addSignal("current_auto_brightness", "error", false);
        }

        // A null receiver only fetches the last sticky USB state broadcast; without that broadcast
        // or its extras, usb_connected is an error.
        final Intent intent = this.context.registerReceiver(null, new IntentFilter("android.hardware.usb.action.USB_STATE"));
        final Bundle extras = (intent != null) ? intent.getExtras() : null;
        if (extras != null) {
            addSignal("usb_connected", extras.getBoolean("connected"), true);
        } else {
            addSignal("usb_connected", "error", false);
        }

        File cpuInfo = new File(Environment.getRootDirectory(), "lib/libc.so");
        if (!cpuInfo.exists()) {
            cpuInfo = new File(Environment.getRootDirectory(), "lib/libc64.so");
            if (!cpuInfo.exists()) {
                return;
            }
        }

        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(cpuInfo, "r");
            // Offset 18 holds a two-byte little-endian field; bytes 0x3E then 0x00 combine to 62,
            // which records 1.
            randomAccessFile.seek(18);

            byte[] cpuType = new byte[2];
            randomAccessFile.readFully(cpuType);
            int cpuTypeValue = (cpuType[0] & 0xff) | ((cpuType[1] & 0xff) << 8);
            randomAccessFile.close();
            if (cpuTypeValue == 3 || cpuTypeValue == 62) {
                addSignal("computer_architecture", 1, true);
            } else {
                addSignal("computer_architecture", 0, true);
            }
        } catch (Exception e) {
            addSignal("computer_architecture", "error", false);
        }
    }
}
