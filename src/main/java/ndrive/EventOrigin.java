package ndrive;

/** Where a stored event came from. */
public enum EventOrigin {
    DEFAULT
}
