// Stand-in for the media library's track selection that a TrackSelectorFactory builds.
package ndrive;

public class SelectionResult {
}
