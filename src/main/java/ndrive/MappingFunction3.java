package ndrive;

/**
 * A thread's own uncaught-exception handler, as a function of the thread (the same function as
 * CommonFunctions' GET_UNCAUGHT_EXCEPTION_HANDLER, which waits outside the build).
 */
public final class MappingFunction3 implements Invoker {
    public static final MappingFunction3 UNCAUGHT_HANDLER = new MappingFunction3();
    /** ClockState's default context: does nothing, as CallbackHolder's default handler. */
    public static final Invoker FUNCTION_14 = MappingFunction.FUNCTION_TYPE_24;

    @Override
    public final Object invoke(Object thread) {
        return ((Thread) thread).getUncaughtExceptionHandler();
    }
}
