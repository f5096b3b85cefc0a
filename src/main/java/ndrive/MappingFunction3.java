package ndrive;

/**
 * A thread's own uncaught-exception handler, as a function of the thread (the same function as
 * CommonFunctions' GET_UNCAUGHT_EXCEPTION_HANDLER, which waits outside the build).
 */
public final class MappingFunction3 implements Invoker {
    public static final MappingFunction3 UNCAUGHT_HANDLER = new MappingFunction3();

    @Override
    public final Object invoke(Object thread) {
        return ((Thread) thread).getUncaughtExceptionHandler();
    }
}
