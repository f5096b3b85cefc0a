package ndrive;

/** Chains a stream of streams into one: each stream is what it stands for (identity). */
public final class ResultCombiner implements Reducer {
    public static final ResultCombiner INSTANCE = new ResultCombiner();

    @Override
    public final Object apply(Object value) {
        return value;
    }
}
