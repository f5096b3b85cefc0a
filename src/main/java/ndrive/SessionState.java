package ndrive;

/** What the user agreed to on this device (SessionStateImpl). */
public interface SessionState {
}
