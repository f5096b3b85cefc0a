package ndrive;

/**
 * Holds one media source, fixed at construction.
 */
public final class SourceWrapper {
    public final MediaSource2 source;

    public SourceWrapper(MediaSource2 mediaSource) {
        this.source = mediaSource;
    }
}
