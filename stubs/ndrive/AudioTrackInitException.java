// Stand-in for the media player library's audio sink failure to create an audio track: the
// track's state and the format it was asked for.
package ndrive;

public final class AudioTrackInitException extends Exception {
    public final int audioTrackState;
    public final int sampleRate;
    public final int channelConfig;
    public final int bufferSize;
    public final Object format;
    public final boolean offload;

    public AudioTrackInitException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize, Object format, boolean offload, Exception cause) {
        super("AudioTrack init failed " + audioTrackState + " Config(" + sampleRate + ", " + channelConfig + ", " + bufferSize + ")" + (offload ? " (offload)" : ""), cause);
        this.audioTrackState = audioTrackState;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.bufferSize = bufferSize;
        this.format = format;
        this.offload = offload;
    }
}
