package ndrive;

/**
 * Holds one SourceProvider, fixed at construction.
 */
public final class SourceWrapper {
    public final SourceProvider source;

    public SourceWrapper(SourceProvider mediaSource) {
        this.source = mediaSource;
    }
}
