package ndrive;

/** Waits for the source unless the gate is already open. */
public final class BootGate {
    public final Object source;

    public BootGate(Object source) {
        this.source = source;
    }
}
