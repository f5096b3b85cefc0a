package ndrive;

/** Releases a subscription a holder keeps (ReleaseRunnable's handles); an unset one is skipped. */
public final class Releasables {
    private Releasables() {
    }

    public static void release(Disposable handle) {
        Disposables.dispose(handle);
    }
}
