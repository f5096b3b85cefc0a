package ndrive;

/**
 * The sources a combined flow follows, in order (WrapperAdapter.transform holds the flow it is given
 * here). Read from its call site.
 */
public final class CombinedSources {
    public final ObservableCore[] sources;

    public CombinedSources(Object... sources) {
        this.sources = new ObservableCore[sources.length];
        for (int i = 0; i < sources.length; i++) {
            this.sources[i] = Pipeline.toCore(sources[i]);
        }
    }
}
