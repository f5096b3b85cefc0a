// Stand-in for the media library's group of tracks a TrackSelectorFactory selects from.
package ndrive;

public class TrackGroupInfo {
}
