package ndrive;

public final class RxPlugins {
    private RxPlugins() {
    }

    /** The assembly hook: none is installed, so the source itself. */
    public static <T> T onAssembly(T source) {
        return source;
    }

    /**
     * Rethrows the errors no stream may swallow (VM errors, thread death, linkage errors).
     */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /**
     * A flow of what step (a suspend step, called with its continuation) gives, first at once and
     * then again every period (a Kotlin duration's raw value), until its collector stops.
     */
    public static LambdaFlow interval(long period, Object step) {
        return new LambdaFlow(step, 0, period);
    }

    /** Every byte left in the stream (the crypto code's stream helper under this name). */
    public static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        return StreamHelper.readAll(in);
    }

    public static byte[] readFully(java.io.InputStream in) throws java.io.IOException {
        return StreamHelper.readAll(in);
    }
}
