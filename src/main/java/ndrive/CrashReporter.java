package ndrive;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Invoker npeHandler;
    public final Invoker defaultCrashHandler;
    public final Thread.UncaughtExceptionHandler delegate;
    /** The engine node the developer screen's core-crash test calls; no code of the app sets it. */
    public PathNode crashTestNode;

    public CrashReporter(final Thread.UncaughtExceptionHandler delegate) {
        this.npeHandler = MappingFunction.FUNCTION_TYPE_19;
        this.defaultCrashHandler = MappingFunction.FUNCTION_TYPE_22;
        this.delegate = delegate;
    }

    /** Records a handled error with what was being done; the app goes on. */
    public final void report(final Throwable throwable, final String message) {
        android.util.Log.e("CrashReporter", message, throwable);
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable throwable) {

        // NullPointerExceptions go only to npeHandler and never reach the delegate; other
        // throwables are reported, then passed to the delegate if one exists.
        if (throwable instanceof NullPointerException) {
            this.npeHandler.invoke(throwable);
        } else {
            this.defaultCrashHandler.invoke(throwable);
            Thread.UncaughtExceptionHandler h = this.delegate;
            if (h != null) {

                h.uncaughtException(thread, throwable);
            }
        }


    }
}
