// Stand-in for the media library's selected track a TimelineSource is given.
package ndrive;

public class SelectedTrack {
}
