// Stand-in for a bundled media player's internal playback thread.
package ndrive;

public class PlayerInternal {
}
