/*
 * Chains stream transformers: each one's output is the next one's input, so with [a, b] apply
 * returns b.apply(a.apply(upstream)).
 */
package ndrive;

import java.util.List;

/** Applies its transformers one after another, in list order. */
public final class CompositeTransformer implements StreamTransformer {
    public final List transformers;
    public final int kind;

    public CompositeTransformer(List transformers, int kind) {
        this.transformers = transformers;
        this.kind = kind;
    }

    @Override
    public final Observable3 apply(Observable3 upstream) {
        // With an empty list, upstream is returned unchanged.
        Observable3 result = upstream;
        for (Object transformer : transformers) {
            result = ((StreamTransformer) transformer).apply(result);
        }
        return result;
    }
}
