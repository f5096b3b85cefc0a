package ndrive;

/**
 * Base of the named size-limited holders (NamedBase: a name and a largest item size) and the
 * stream operator that ends a stream at a lifecycle signal: lifted on the signal stream handed to
 * takeUntil (DEFAULT, instance), it passes each signal on as is, so the first signal ends the
 * stream. Also the index check of the fixed lists.
 */
public class IoScheduler implements Reducer {
    public static final IoScheduler DEFAULT = new IoScheduler(Integer.MAX_VALUE);
    public static final IoScheduler instance = DEFAULT;

    public final int maxItemSize;

    public IoScheduler(int maxItemSize) {
        this.maxItemSize = maxItemSize;
    }

    @Override
    public Object apply(Object stream) {
        return stream;
    }

    /** The index, when 0 <= index < size. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static LazyInstanceHolder createDefault() {
        return new LazyInstanceHolder();
    }
}
