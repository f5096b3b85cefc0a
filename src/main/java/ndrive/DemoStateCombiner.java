package ndrive;

/**
 * Pairs the engine's demo progress with whether the user asked for the demo to run: the progress
 * (a ListState whose secondary is the current instruction id) while it runs, FALSE otherwise.
 */
public final class DemoStateCombiner implements Mapper {
    public final int kind;

    public DemoStateCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object progress, Object requested) {
        return Boolean.TRUE.equals(requested) && progress instanceof ListState ? progress : Boolean.FALSE;
    }
}
