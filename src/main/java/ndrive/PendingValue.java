package ndrive;

/** A value read once it is there. */
public interface PendingValue {
    Object get();
}
