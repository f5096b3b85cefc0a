// Stand-in for two members the copied suspend blocks reach under one obfuscated name: a is kotlinx's
// withTimeout (the block a two-argument suspend block), b the exception a raw outcome carries (null
// for a value), as Result.exceptionOrNull gives it.
package ndrive;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class E00 {
    private E00() {
    }

    @SuppressWarnings("unchecked")
    public static Object a(long timeMillis, Object block, Continuation completion) {
        return TimeoutKt.withTimeout(timeMillis, (Function2) block, completion);
    }

    public static Throwable b(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
