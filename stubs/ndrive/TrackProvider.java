// Stand-in for the media library's timed track list (subtitle-like): the index of the event at a
// position, and the tracks of an event.
package ndrive;

import java.util.List;

public interface TrackProvider {
    int getIndex(long position);

    List getTracks(int index);

    List findTracks(int index, String type);
}
