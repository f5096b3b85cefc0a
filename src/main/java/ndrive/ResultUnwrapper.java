package ndrive;

import kotlin.Result;

/**
 * A value that may be absent (PresentOptional holds one). exceptionOrNull reads a coroutine's
 * outcome (a value or a kotlin Result.Failure): the failure's exception, or null for a value.
 */
public abstract class ResultUnwrapper {
    public abstract Object get();

    /** The value mapped by function, in an optional of its own. */
    public abstract ResultUnwrapper transform(java.util.function.Function function);

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
