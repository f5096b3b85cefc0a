// Stand-in for the media library's MP4 sample table of a track (its users read no members).
package ndrive;

public class TrackSampleTable {
}
