// Stand-in for the media player library's playback parameters (the app's copy, not served here):
// speed and pitch, equal when both are (PlaybackRate is its name in the player's clock).
package ndrive;

public class PlaybackParameters {
    public final float speed;
    public final float pitch;
    /** Microseconds of media per millisecond of real time at this speed. */
    public final int scaledUsPerMs;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
        this.scaledUsPerMs = Math.round(speed * 1000f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlaybackParameters)) {
            return false;
        }
        PlaybackParameters parameters = (PlaybackParameters) other;
        return speed == parameters.speed && pitch == parameters.pitch;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(speed) * 31 + Float.floatToIntBits(pitch);
    }
}
