// Stand-in for the media player library's track selector result a PlaybackState carries.
package ndrive;

public class TrackSelectionOutcome {
}
