package ndrive;

/**
 * Combines the values of zipped or combined sources. Kind 18 hands the two zipped values (in
 * source order) to its two-value combiner; kind 17 pairs the two latest values.
 */
public final class ZipFunction implements Mapper2, Mapper {
    public final Object combiner;
    public final int kind;

    public ZipFunction(int kind) {
        this(null, kind);
    }

    public ZipFunction(Object combiner, int kind) {
        this.combiner = combiner;
        this.kind = kind;
    }

    @Override
    public final Object call(Object[] values) {
        if (kind == 18) {
            return new FunctionAdapter(combiner, kind).combine(values[0], values[1]);
        }
        return combine(values[0], values[1]);
    }

    @Override
    public final Object combine(Object first, Object second) {
        return new Pair2(first, second);
    }
}
