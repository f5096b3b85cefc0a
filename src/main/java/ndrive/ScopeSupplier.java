package ndrive;

/** A player part of the given kind made on the holder's service. */
public final class ScopeSupplier {
    public final CoroutineScopeHolder holder;
    public final int kind;

    public ScopeSupplier(CoroutineScopeHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
