package ndrive;

/**
 * A player that audio focus changes pause, resume or stop: whether play is requested, and the play
 * state to apply with the focus command (1 play, 0 wait for focus, -1 do not play) and its reason.
 */
public interface FocusAwarePlayer {
    boolean isPlayRequested();

    void applyPlayState(int playerCommand, boolean playRequested, int reason);
}
