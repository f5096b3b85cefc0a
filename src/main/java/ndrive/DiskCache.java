package ndrive;

/** A disk cache; hasErrors is set once a write to it failed. Its editors lock on it. */
public final class DiskCache {
    public boolean hasErrors;
}
