package ndrive;

/** Casts each value of a stream to type (kind 0, the only one the code uses). */
public final class CastFunction implements StreamTransformer {
    public final Class type;
    public final int kind;

    public CastFunction(Class type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Observable3 apply(Observable3 upstream) {
        return upstream.map(type::cast);
    }
}
