package ndrive;

/**
 * ErrorRecoveryTransformer's two steps: mode 1 reports a screen stream's error, mode 0 ends the
 * stream quietly in its place, so the screen stays as it is.
 */
public final class Mapper3 implements Acceptor, Reducer {
    public final ErrorRecoveryTransformer owner;
    public final int mode;

    public Mapper3(ErrorRecoveryTransformer owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void accept(Object error) {
        LogConfig.reportError((Throwable) error);
    }

    @Override
    public final Object apply(Object error) {
        return Observable3.empty();
    }
}
