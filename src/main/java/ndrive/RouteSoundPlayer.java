package ndrive;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

/** Speaks the route's instructions through the native sound manager. */
public final class RouteSoundPlayer {
    /** Priority of route instructions among the prompts. */
    public static final int PRIORITY = 1;

    /** Queues the instruction text; false when the sound manager refuses it. */
    public final boolean play(String instruction) {
        return SoundManagerJni.enqueueCustomPrompt(instruction, PRIORITY, null);
    }
}
