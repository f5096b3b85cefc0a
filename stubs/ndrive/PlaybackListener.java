// Stand-in for a bundled media player's listener.
package ndrive;

public interface PlaybackListener {
}
