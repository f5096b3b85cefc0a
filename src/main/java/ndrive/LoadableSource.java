package ndrive;

/** A source that loads ahead of playback; positions are Long.MIN_VALUE when it has nothing left. */
public interface LoadableSource {
    long bufferedPosition();

    long nextLoadPosition();

    boolean continueLoading(long positionUs);

    void reevaluate(long positionUs);
}
