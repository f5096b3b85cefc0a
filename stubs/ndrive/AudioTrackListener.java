// Stand-in for the media player library's audio sink listener that an audio track configuration
// carries (nothing is called on it here).
package ndrive;

public interface AudioTrackListener {
}
