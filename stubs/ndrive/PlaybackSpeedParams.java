// The media player library's playback parameters under the name PlaybackState uses: the same
// speed and pitch (DEFAULT: normal speed and pitch).
package ndrive;

public final class PlaybackSpeedParams extends PlaybackParameters {
    public static final PlaybackSpeedParams DEFAULT = new PlaybackSpeedParams(1f, 1f);

    public PlaybackSpeedParams(float speed, float pitch) {
        super(speed, pitch);
    }
}
