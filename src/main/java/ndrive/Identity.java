package ndrive;

import kotlin.jvm.functions.Function2;

/**
 * The empty context: holds no element, so adding a context to it gives that context, and removing
 * or looking up a key finds nothing.
 */
public final class Identity implements Transformer {
    public static final Identity INSTANCE = new Identity();

    private Identity() {
    }

    @Override
    public Transformer chain(Transformer transformer) {
        return transformer;
    }

    @Override
    public Transformer mapWith(ExecutionContext executionContext) {
        return this;
    }

    @Override
    public Object apply(Object obj, Function2 binaryFunction) {
        return obj;
    }

    @Override
    public KeyProvider resolve(ExecutionContext executionContext) {
        return null;
    }
}
