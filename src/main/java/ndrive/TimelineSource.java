/*
 * Extends a loading source with calls to prepare, select tracks, seek, adjust seek positions and
 * discard buffered data, all taking positions as long values.
 */
package ndrive;

public interface TimelineSource extends LoadingSource {
    void checkError();

    long adjustSeekPosition(long adjust, SeekAdjustment mode);

    TrackGroupList getTrackGroups();

    void discardBuffer(long time);

    long getNextLoadPosition();

    long seekTo(long time);

    long selectTracks(SelectedTrack[] ads, boolean[] participants, MediaStream[] group, boolean[] rates, long input);

    void prepare(TrafficCallback callback, long loadPosition);
}
