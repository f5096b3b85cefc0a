package ndrive;

/**
 * The store of SizeLimitedCache kind 5 and BootNodeCollector: the listener source whose updates
 * the kind-5 flow collects, and the boot states whose state holder the boot records read.
 * As the flow's filter (RetryFlowCollector mode 3) it lets through every update that carries a value.
 */
public final class ListenerStore implements Predicate {
    public final Source3 source;
    public final BootStates context;

    public ListenerStore(Source3 source, BootStates context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final boolean test(Object value) {
        return value != null;
    }
}
