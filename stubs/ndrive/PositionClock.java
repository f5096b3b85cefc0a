// Stand-in for the media player library's media clock: the position it has played to and the
// speed it plays at.
package ndrive;

public interface PositionClock {
    PlaybackRate getRate();

    void setRate(PlaybackRate rate);

    long getElapsedMillis();
}
