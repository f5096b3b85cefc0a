package ndrive;

/** Turns any stream (an Observable2 from a repository, a Subject...) into an Observable3 for the presenters. */
public final class ObservableConverter {
    private ObservableConverter() {
    }

    public static Observable3 toObservable(ObservableCore source) {
        return Observable3.wrap(source);
    }
}
