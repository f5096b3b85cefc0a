package ndrive;

/**
 * Runs a zero-argument callback on the thread that executes this runnable.
 */
public final class InvokeCallbackRunnable implements Runnable {
    public final int kind;
    public final ZeroArgFunction callback;

    public InvokeCallbackRunnable(final ZeroArgFunction callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Every kind invokes the callback directly (5 is the C-ITS task's scheduled action, which
        // BaseCITSTask.scheduleAtFixedRate also runs by invoking it). Kinds outside 0 to 8 behave
        // the same.
        switch (kind) {
            case 0:
                callback.invoke();
                break;
            case 1:
                callback.invoke();
                break;
            case 2:
                callback.invoke();
                break;
            case 3:
                callback.invoke();
                break;
            case 4:
                callback.invoke();
                break;
            case 5:
                callback.invoke();
                break;
            case 6:
                callback.invoke();
                break;
            case 7:
                callback.invoke();
                break;
            case 8:
                callback.invoke();
                break;
            default:
                callback.invoke();
        }
    }
}
