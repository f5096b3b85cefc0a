// Stand-in for the media player library's timeline (the app's copy is not in the source): the
// empty timeline a fresh PlaybackState starts with.
package ndrive;

public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();
}
