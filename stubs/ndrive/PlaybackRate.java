// Stand-in for the media player library's playback parameters under the name its clock uses.
package ndrive;

public final class PlaybackRate extends PlaybackParameters {
    public PlaybackRate(float speed, float pitch) {
        super(speed, pitch);
    }
}
