// Stand-in for the reactive library's disposable base (ListenerReleaser comes from it; not served here):
// the subclass's dispose() does the release and doesn't report back, so the base never reads as disposed.
package ndrive;

public abstract class BaseDisposable implements Disposable {
    protected BaseDisposable() {
    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
