/*
 * Stores a preferred audio output device on a sink and, when the sink already holds an AudioTrack,
 * passes the wrapped device to that track at once.
 */
package ndrive;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioRouteHelper {
    /**
     * The sink must be an AudioSinkImpl and the device an AudioDeviceInfo or null, or the casts
     * throw ClassCastException.
     */
    public static void applyPreferredDevice(AudioSink audioTracks, Object device) {
        AudioDeviceInfo info = (AudioDeviceInfo)device;
        AudioSinkImpl audioTrackImpl = (AudioSinkImpl)audioTracks;
        // A null device is stored as null instead of being wrapped.
        AudioDeviceInfo2 wrapped = (info == null)
            ? null
            : new AudioDeviceInfo2(info);

        audioTrackImpl.preferredDevice = wrapped;
        AudioTrack track = audioTrackImpl.audioTrack;
        if(track != null) {
            AudioTrackHelper.setPreferredDevice(track, wrapped);
        }
    }

}
