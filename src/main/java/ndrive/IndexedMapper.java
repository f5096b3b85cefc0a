package ndrive;

/**
 * Stateless stream steps of the store flows, picked by kind. 29: an install's progress (bytes so
 * far) as a partial step Pair3(null, bytes). 24: the install progress accumulator over
 * Pair3(bytes of finished products, bytes of the current one): a partial step sets the current
 * product's bytes, a product's size (a Long) adds it to the finished ones. 25: the accumulated
 * pair as the bytes done in all. 7 and 28 pass values on unchanged.
 */
public final class IndexedMapper implements Reducer, Mapper {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 29:
                return new Pair3(null, Long.valueOf(((Number) value).longValue()));
            case 25: {
                Pair3 progress = (Pair3) value;
                return Long.valueOf(((Long) progress.first).longValue() + ((Long) progress.second).longValue());
            }
            default:
                return value;
        }
    }

    @Override
    public final Object combine(Object first, Object second) {
        Pair3 progress = (Pair3) first;
        if (second instanceof Pair3) {
            return new Pair3(progress.first, ((Pair3) second).second);
        }
        long finished = ((Long) progress.first).longValue() + ((Number) second).longValue();
        return new Pair3(Long.valueOf(finished), Long.valueOf(0L));
    }
}
