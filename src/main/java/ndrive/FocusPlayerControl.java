package ndrive;

/**
 * The player the audio focus manager commands (PlayerControl is the first commit's renderer
 * interface, so this takes a name of its own).
 */
public final class FocusPlayerControl {
    public final FocusAwarePlayer player;

    public FocusPlayerControl(FocusAwarePlayer player) {
        this.player = player;
    }
}
