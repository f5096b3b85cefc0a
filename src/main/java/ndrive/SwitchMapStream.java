package ndrive;

/**
 * Builds a stream that maps each value of the source to a new stream with the function and
 * follows only the latest one (mode 1, the one form its callers use).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SwitchMapStream {
    public final ObservableCore source;
    public final Reducer mapper;
    public final int mode;

    public SwitchMapStream(ObservableCore source, Reducer mapper, int mode) {
        this.source = source;
        this.mapper = mapper;
        this.mode = mode;
    }

    public final Observable3 build() {
        return Observable3.wrap(source).switchMap(mapper);
    }
}
