package ndrive;

/**
 * Whether a mode is switched off (inactive) or in force.
 */
public final class ModeState {
    public final boolean inactive;

    public ModeState(boolean inactive) {
        this.inactive = inactive;
    }
}
