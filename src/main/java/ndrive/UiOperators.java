package ndrive;

/** Stream steps for the screens: mainThread delivers the stream's values on the main thread. */
public final class UiOperators {
    public static final Reducer mainThread = upstream -> Observable3.wrap((ObservableCore) upstream).observeOn(MainThreadScheduler.INSTANCE);

    private UiOperators() {
    }
}
