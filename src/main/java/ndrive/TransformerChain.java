package ndrive;

import kotlin.jvm.functions.Function2;

/**
 * A context of several elements: left holds the earlier ones, element the last one added.
 */
public final class TransformerChain implements Transformer {
    public final Transformer left;
    public final KeyProvider element;

    public TransformerChain(Transformer left, KeyProvider element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Transformer chain(Transformer transformer) {
        if (transformer == Identity.INSTANCE) {
            return this;
        }
        return (Transformer) transformer.apply(this, UiActionFunction.MERGE_CONTEXT);
    }

    @Override
    public Transformer mapWith(ExecutionContext key) {
        if (element.resolve(key) != null) {
            return left;
        }
        Transformer newLeft = left.mapWith(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == Identity.INSTANCE) {
            return element;
        }
        return new TransformerChain(newLeft, element);
    }

    @Override
    public Object apply(Object initial, Function2 operation) {
        return operation.invoke(left.apply(initial, operation), element);
    }

    @Override
    public KeyProvider resolve(ExecutionContext key) {
        TransformerChain current = this;
        while (true) {
            KeyProvider found = current.element.resolve(key);
            if (found != null) {
                return found;
            }
            Transformer next = current.left;
            if (next instanceof TransformerChain) {
                current = (TransformerChain) next;
            } else {
                return next.resolve(key);
            }
        }
    }
}
