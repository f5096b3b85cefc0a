/*
 * Runnable that forwards arg1, arg2 and arg3 to a dispatch call picked by kind. Kind 0 sends them
 * to the dispatcher of a FragmentConfig target; any other value sends them to the delegate of a
 * ListenerHolder target.
 */
package ndrive;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg1;
    public final long arg2;
    public final long arg3;

    public DispatchRunnable(Object target, int arg1, long arg2, long arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((EventDispatcher) ((FragmentConfig) this.target).dispatcher).dispatch(this.arg1, this.arg2, this.arg3);
                return;
            default:
                ((ListenerHolder) this.target).delegate.dispatch(this.arg1, this.arg2, this.arg3);
                return;
        }
    }
}
