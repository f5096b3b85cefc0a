package ndrive;

/** A state a SuspendBody holds between its steps. */
public interface SavedState {
}
