/*
 * Single-method factory that builds a SelectionResult from an index, a track group and an int
 * array of tracks.
 */
package ndrive;

public interface TrackSelectorFactory {
    SelectionResult createSelection(int index, TrackGroupInfo group, int[] tracks);
}
