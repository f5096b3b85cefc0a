package ndrive;

/** Turns a backend answer stream into an Observable3 (MapObjectsCallback). */
public final class ResultAdapters {
    public static Observable3 toObservable(Observable2 source) {
        return StreamAdapters.from(source);
    }
}
