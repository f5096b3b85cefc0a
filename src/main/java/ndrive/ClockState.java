/*
 * Holds an owner cache and an index, plus an Invoker context that starts as a fixed default
 * function and can be replaced through setContext; the period it reports is a constant.
 */
package ndrive;

public final class ClockState extends ContextBase {
    public final int index;
    public final AbstractCache owner;
    public Invoker context;

    public ClockState(final AbstractCache owner, final int index) {
        super();
        this.owner = owner;
        this.index = index;
        this.context = MappingFunction3.FUNCTION_14;
    }

    @Override
    public final long getPeriod() {
        return 72988L;
    }

    @Override
    public final Invoker getContext() {
        return this.context;
    }

    @Override
    public final void setContext(final Invoker context) {
        this.context = context;
    }
}
