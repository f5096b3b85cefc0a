/*
 * Sets an AudioTrack's preferred output device from a wrapper, clearing the preference when the
 * wrapper is null.
 */
package ndrive;

import android.media.AudioTrack;

public abstract class AudioTrackHelper {
    public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceInfo2 deviceInfo) {
        audioTrack.setPreferredDevice(deviceInfo == null ? null : deviceInfo.device);
    }
}
