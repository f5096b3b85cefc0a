/*
 * Adapts a boxed function to int mapping: mapInt boxes the argument, invokes the function and
 * unboxes the returned Number.
 */
package ndrive;

import kotlin.jvm.functions.Function1;

public final class IntTransformer extends IntOperator {
    public final Function1 function;

    public IntTransformer(IntMappingFunction function1) {
        super(2);
        this.function = function1;
    }

    @Override
    public final int mapInt(int v) {
        return ((Number) this.function.invoke(Integer.valueOf(v))).intValue();
    }
}
