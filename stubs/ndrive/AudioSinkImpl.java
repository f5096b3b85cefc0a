// Stand-in for the media player library's audio sink (its playback internals are not part of this
// build): the output device preference and the track it applies to, as AudioRouteHelper reads them.
package ndrive;

import android.media.AudioTrack;

public final class AudioSinkImpl implements AudioSink {
    /** The preferred output device, or null for none. */
    public AudioDeviceInfo2 preferredDevice;
    /** The track playing now, or null before one is made. */
    public AudioTrack audioTrack;
}
