// Stand-in for the bundled media player's listener of an audio track's position tracker (copied
// into the app); the copy calls nothing on it.
package ndrive;

public interface PositionListener {
}
