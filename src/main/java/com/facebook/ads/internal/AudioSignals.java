/*
 * Gathers audio state from the system AudioManager: attached input devices, whether wired
 * headphones are connected, playback and speakerphone state, ringer mode and the volume of seven
 * streams. If the AudioManager fetched once in the constructor is null, every key becomes an error
 * entry in the unreliable map. On an older platform release, the device-based keys are marked
 * unknown instead.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioSignals extends SignalCollector {

    private final AudioManager audioManager;

    public AudioSignals(Context context) {
        super();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void collectAudioState() {
        // Built as a JSON array of objects with ProductName and Type, then stored as one nested
        // value rather than as separate keys.
        JSONArray devices = new JSONArray();
        if (sdkInt >= Build.VERSION_CODES.M && audioManager != null) {
            try {
                // Only input devices are listed here; output devices are examined separately for
                // the headset check below.
                for (final AudioDeviceInfo device : this.audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
                    JSONObject deviceInfo = new JSONObject();
                    deviceInfo.put("ProductName", device.getProductName().toString());
                    deviceInfo.put("Type", device.getType());
                    devices.put(deviceInfo);
                }
                addSignal("audio_devices", devices, true);
            } catch (JSONException e) {
                addSignal("audio_devices", "error", false);
            }
        } else {
            addSignal("audio_devices", "unknown", false);
        }

        if (audioManager != null) {
            // Greater than LOLLIPOP_MR1 is the same API 23 threshold as the device listing above,
            // which getDevices requires.
            if (sdkInt > Build.VERSION_CODES.LOLLIPOP_MR1) {
                boolean hasWiredHeadset = false;
                for (final AudioDeviceInfo device : this.audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                    // The loop stops at the first wired headset or wired headphones output, so one
                    // match is enough for true.
                    if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                        hasWiredHeadset = true;
                        break;
                    }
                }
                addSignal("wired_headset", hasWiredHeadset, true);
            } else {
                addSignal("wired_headset", "unknown", false);
            }

            addSignal("music_active", audioManager.isMusicActive(), true);
            addSignal("speakerphone", audioManager.isSpeakerphoneOn(), true);
        } else {
            addSignal("wired_headset", "error", false);
            addSignal("music_active", "error", false);
            addSignal("speakerphone", "error", false);
        }

        if (audioManager != null) {
            addSignal("ringer_mode", audioManager.getRingerMode(), true);
        } else {
            addSignal("ringer_mode", "error", false);
        }

        if (audioManager != null) {
            // Each value is the current volume index for that stream, on that stream's own scale,
            // not a percentage.
            addSignal("stream_system", audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM), true);
            addSignal("stream_notification", audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION), true);
            addSignal("stream_music", audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), true);
            addSignal("stream_ring", audioManager.getStreamVolume(AudioManager.STREAM_RING), true);
            addSignal("stream_dtmf", audioManager.getStreamVolume(AudioManager.STREAM_DTMF), true);
            addSignal("stream_voice_call", audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), true);
            addSignal("stream_alarm", audioManager.getStreamVolume(AudioManager.STREAM_ALARM), true);
        } else {
            addSignal("stream_system", "error", false);
            addSignal("stream_notification", "error", false);
            addSignal("stream_music", "error", false);
            addSignal("stream_ring", "error", false);
            addSignal("stream_dtmf", "error", false);
            addSignal("stream_voice_call", "error", false);
            addSignal("stream_alarm", "error", false);
        }
    }
}
