package ndrive;

/**
 * Combines the latest values of two flows into a flow of its own (the flows are then concatenated).
 * 29 (WrapperAdapter.transform): the two values paired, as a one-value flow. Read from its call site.
 */
public final class IndexedCombiner implements Mapper {
    public final int kind;

    public IndexedCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object first, Object second) {
        return Observable2.just(new Pair2(first, second));
    }
}
