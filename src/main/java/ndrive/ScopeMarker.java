package ndrive;

/** Marks the scope a SuspendBody's step runs under (handed to its block with the state). */
public interface ScopeMarker {
}
