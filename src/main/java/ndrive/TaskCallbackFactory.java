package ndrive;

/** The ads graph's shared TaskCallbackFactory: the ads graphs only hand its idFactory on. */
public final class TaskCallbackFactory {
    /** Made without a kind of its own (-1): what it builds is told nowhere, so get() refuses. */
    public static final IndexedFactory idFactory = new IndexedFactory(-1);

    private TaskCallbackFactory() {
    }
}
