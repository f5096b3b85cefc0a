package ndrive;

/** The result a purchase flow's state carries: a is the store offer concerned (OfferSelectionListener). */
public final class SnapshotResult {
    public final Object a;

    public SnapshotResult(Object a) {
        this.a = a;
    }
}
