/*
 * Each callback names the MediaView it concerns; onVolumeChange also gets the new volume as a
 * float.
 */
package com.facebook.ads;

/**
 * Hears the video of a MediaView play, pause, complete and change its volume.
 */
public interface MediaViewListener {
    void onPlay(MediaView mediaView);

    void onPause(MediaView mediaView);

    void onComplete(MediaView mediaView);

    void onVolumeChange(MediaView mediaView, float volume);
}
