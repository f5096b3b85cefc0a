package ndrive;

import android.media.AudioDeviceInfo;

/** The audio device an audio track should route to (AudioRouteHelper wraps it; null clears the choice). */
public final class AudioDeviceInfo2 {
    public final AudioDeviceInfo device;

    public AudioDeviceInfo2(AudioDeviceInfo device) {
        this.device = device;
    }
}
