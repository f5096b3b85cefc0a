package ndrive;

/** A deferred stream (see DeferredSource) handed to the screens as an Observable3. */
public final class Deferred {
    public final ObservableCore source;

    private Deferred(ObservableCore source) {
        this.source = source;
    }

    public static Deferred from(ObservableCore source) {
        return new Deferred(source);
    }

    public final Observable3 toStream() {
        return Observable3.wrap(source);
    }
}
