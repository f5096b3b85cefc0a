package ndrive;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Lets a function of the app (a Kotlin function, or one of the stream function types) stand where
 * an operator wants a mapper, a predicate, a combiner, a consumer, a collector or a callable; kind
 * only tells the call sites apart. Without a function it passes values on unchanged.
 */
public final class FunctionAdapter implements Reducer, Predicate, Supplier2, Mapper, Mapper2, Acceptor, PairCallback, java.util.concurrent.Callable {
    public final Object function;
    public final int kind;

    public FunctionAdapter() {
        this(null, 0);
    }

    public FunctionAdapter(int kind) {
        this(null, kind);
    }

    public FunctionAdapter(int kind, Object function) {
        this(function, kind);
    }

    public FunctionAdapter(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final Object apply(Object value) {
        Object fn = this.function;
        if (fn == null) {
            return value;
        }
        if (fn instanceof Reducer) {
            return ((Reducer) fn).apply(value);
        }
        if (fn instanceof Function1) {
            return ((Function1) fn).invoke(value);
        }
        if (fn instanceof Invoker) {
            return ((Invoker) fn).invoke(value);
        }
        if (fn instanceof Predicate) {
            return Boolean.valueOf(((Predicate) fn).test(value));
        }
        throw new ClassCastException(fn.getClass().getName() + " is not a function of one value");
    }

    /** As the combiner of a combine-latest over several sources: the function gets their latest values in order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final Object call(Object[] values) {
        Object fn = this.function;
        if (fn instanceof Mapper2) {
            return ((Mapper2) fn).call(values);
        }
        if (fn instanceof Function3) {
            return ((Function3) fn).invoke(values[0], values[1], values[2]);
        }
        if (fn instanceof Function4) {
            return ((Function4) fn).invoke(values[0], values[1], values[2], values[3]);
        }
        throw new ClassCastException(fn.getClass().getName() + " is not a function of " + values.length + " values");
    }

    @Override
    public final boolean test(Object value) {
        Object fn = this.function;
        if (fn instanceof Predicate) {
            return ((Predicate) fn).test(value);
        }
        return Boolean.TRUE.equals(apply(value));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final Object combine(Object first, Object second) {
        Object fn = this.function;
        if (fn instanceof Mapper) {
            return ((Mapper) fn).combine(first, second);
        }
        return ((Function2) fn).invoke(first, second);
    }

    @Override
    public final void accept(Object value) {
        if (function instanceof Acceptor) {
            ((Acceptor) function).accept(value);
        } else if (function instanceof RequestNode) {
            // Kind 13: the request builder only watches the answers go by.
        } else {
            apply(value);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final void accept(Object first, Object second) {
        if (function instanceof PairCallback) {
            ((PairCallback) function).accept(first, second);
        } else {
            combine(first, second);
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final Object call() {
        return ((Function0) function).invoke();
    }
}
