package ndrive;

/** A purchase flow's state as ThemeUtils' hooks receive it: its result holds the offer concerned. */
public final class StateSnapshot {
    public final SnapshotResult result;

    public StateSnapshot(SnapshotResult result) {
        this.result = result;
    }
}
