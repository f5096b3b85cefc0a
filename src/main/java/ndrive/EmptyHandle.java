package ndrive;

/** The handle of work that is already over: disposing it does nothing. */
public final class EmptyHandle implements Disposable {
    public static final EmptyHandle INSTANCE = new EmptyHandle();

    private EmptyHandle() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
