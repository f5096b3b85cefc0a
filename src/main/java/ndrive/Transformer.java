/*
 * Declares chaining with another Transformer, two lookups that take an ExecutionContext, and an
 * apply that takes a two-argument Kotlin function.
 */
package ndrive;

import kotlin.jvm.functions.Function2;

public interface Transformer {
    Transformer chain(Transformer transformer);

    Transformer mapWith(ExecutionContext executionContext);

    Object apply(Object obj, Function2 binaryFunction);

    KeyProvider resolve(ExecutionContext executionContext);
}
