package ndrive;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument function to Mapper (the accumulator of scan); kind only tells the call
 * sites apart.
 */
public final class BiFunctionAdapter implements Mapper {
    public final int kind;
    public final Function2 function;

    public BiFunctionAdapter(Object function, int kind) {
        this.kind = kind;
        this.function = (Function2) function;
    }

    @Override
    public final Object combine(Object first, Object second) {
        return this.function.invoke(first, second);
    }
}
