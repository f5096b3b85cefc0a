// Stand-in for the media library's list of track groups a player reports (EMPTY when none).
package ndrive;

public class TrackGroupList {
    public static final TrackGroupList EMPTY = new TrackGroupList();
}
