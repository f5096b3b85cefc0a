package ndrive;

/**
 * Markers a completing job returns instead of its final state. COMPLETING_WAITING_CHILDREN: the job
 * waits for its children, the outcome comes later. COMPLETING_ALREADY: the job had already
 * completed.
 */
public final class JobStates {
    public static final NamedSymbol COMPLETING_WAITING_CHILDREN = new NamedSymbol("COMPLETING_WAITING_CHILDREN", 5);
    public static final NamedSymbol COMPLETING_ALREADY = new NamedSymbol("COMPLETING_ALREADY", 5);

    private JobStates() {
    }

    /** The value a completed state stands for. CoroutineBase stores final states unwrapped. */
    public static Object unbox(Object state) {
        return state;
    }
}
