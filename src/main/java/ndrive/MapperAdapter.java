package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * Lets a mapper (a Reducer or a Kotlin function) stand where a Reducer is wanted; kind only tells
 * the call sites apart.
 */
public final class MapperAdapter implements Reducer {
    public final Object mapper;
    public final int kind;

    public MapperAdapter(Object mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (this.mapper instanceof Reducer) {
            return ((Reducer) this.mapper).apply(value);
        }
        return ((Function1) this.mapper).invoke(value);
    }
}
